/*
 * Robolectric tests for BaseConfig loading: each test points BaseConfig.host at a local
 * ConfigServer, asks for a new config and waits on the listener. A successful load writes
 * txt/base.txt under the app's files directory, and the getters read from it; a failed one must
 * leave no file. tearDown stops the server and clears the host.
 */
package vn.talvelor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import vn.talvelor.base.manager.BaseManager;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;
import vn.talvelor.base.util.BaseUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseConfigTest {
    private final ConfigServer server = new ConfigServer();

    @Before
    public void setUp() throws Exception {
        BaseConfig.host = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        BaseConfig.host = null;
    }

    // Loads a new config and returns whether the listener reported success.
    private boolean loadNewConfig() throws InterruptedException {
        // The listener may fire on another thread, so the latch blocks the test until either
        // callback runs, and the AtomicBoolean carries the result across.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean success = new AtomicBoolean();
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                success.set(true);
                done.countDown();
            }

            @Override
            public void onFailed() {
                done.countDown();
            }
        });
        // Ten seconds without a callback fails with "listener not called".
        assertTrue("listener not called", done.await(10, TimeUnit.SECONDS));
        return success.get();
    }

    private File baseTxt() {
        return new File(BaseManager.appContext().getFilesDir(), "txt/base.txt");
    }

    @Test
    public void servedConfigLandsInBaseTxtAndIsRead() throws Exception {
        assertTrue(loadNewConfig());

        assertTrue(baseTxt().exists());
        BaseConfig config = BaseConfig.getInstance();
        // The values checked here are those ConfigServer serves.
        assertEquals(1, config.getConfig_ads().getShow_button_pro());
        assertEquals("com.torteren.thephone.call.dialer.pro", config.getConfig_ads().getPackage_app_pro());
        assertEquals("admob", config.getConfig_ads().getAds_network());
        assertEquals("max", config.getAds_network_new().getPopup());
        assertEquals(1, config.getMore_apps().size());
    }

    @Test
    public void aNestedObjectMissingAFieldKeepsItsDefault() throws Exception {
        assertTrue(loadNewConfig());
        // Replaces the stored config with a thumnail_config object holding a single field; the
        // getter then reads this file.
        BaseUtils.writeTxtFile(baseTxt(), "{\"thumnail_config\":{\"start_video_show_thumbai\":2}}");

        // The expected 12 for an input of 10 rests on the fields this JSON leaves out.
        assertEquals(12, BaseConfig.getInstance().getThumnail_config().getSizeList(10));
    }

    @Test
    public void failedRequestCallsOnFailedAndWritesNothing() throws Exception {
        // The server now fails the request, so onFailed runs and nothing is saved.
        server.fail = true;

        assertFalse(loadNewConfig());

        assertFalse(baseTxt().exists());
    }
}
