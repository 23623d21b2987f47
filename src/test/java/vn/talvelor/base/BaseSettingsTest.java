/*
 * Checks that AppSettings and BaseSettings share one preference store, so a value written through
 * either class is read back through the other, and that both classes report the same install date.
 */
package vn.talvelor.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.eltaria.utils.AppSettings;
import vn.talvelor.base.model.BaseSettings;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingsTest {

    @Test
    public void appSettingsAndBaseSettingsReadOneStore() {
        AppSettings.getInstance().currentTab(4);
        // The fallback 2 differs from the 4 written, so a pass shows the read came from the shared
        // store and not from the default.
        assertEquals(4, BaseSettings.getInstance().get("pref_key_current_tab", 2));

        BaseSettings.getInstance().put("pref_key_keyboard_sound", false);
        assertEquals(false, AppSettings.getInstance().keyboardSound());

        BaseSettings.getInstance().countryIpInfo("vn");
        assertEquals("vn", AppSettings.getInstance().countryIpInfo());
    }

    @Test
    public void dateInstallIsStoredOnce() {
        long first = BaseSettings.getInstance().getDateInstall();
        assertEquals(first, AppSettings.getInstance().getDateInstall());
    }
}
