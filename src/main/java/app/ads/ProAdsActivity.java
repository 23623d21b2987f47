/*
 * Full-screen activity that loops two asset videos, a main promo and a download button, and opens
 * the store page of the configured package when the download surface is tapped. Each playVideo
 * call creates a MediaPlayer kept in mediaPlayers, sizes its SurfaceView to the video's aspect
 * ratio and starts playback. onDestroy releases every player.
 */
package app.ads;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.thephone.call.dialer.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.eltaria.ui.BaseActivity;
import vn.talvelor.base.model.BaseConfig;

public class ProAdsActivity extends BaseActivity {

    private SurfaceView surfaceView;
    private SurfaceView surfaceDownload;
    /**
     * Holds each player that playVideo creates, so onDestroy can release them all.
     */
    private final List<MediaPlayer> mediaPlayers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_ads);
        try {
            // A failure in setFullScreen is ignored so the ad still shows.
            setFullScreen();
        } catch (Exception ignored) {
        }
        surfaceView = findViewById(R.id.pro_ads_surfaceview);
        surfaceDownload = findViewById(R.id.pro_ads_button_download);
        // Both calls share one try, so a failure on the first video skips the second.
        try {
            playVideo("pro_ads.mp4", surfaceView);
            playVideo("pro_download.mp4", surfaceDownload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        surfaceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package is read from config on each tap and appended as the id parameter of
                // the store details URL.
                String packagepro = BaseConfig.getInstance().getConfig_ads().getPackage_app_pro();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("https://play.google.com/store/apps/details?id=" + packagepro));
                startActivity(intent);
                // Finishing after starting the store intent means the user does not return to this
                // screen.
                finish();
            }
        });
        findViewById(R.id.pro_ads_button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * prepare is synchronous, so this blocks the calling thread until the asset is ready. The
     * surface holder is bound to the player only later, in surfaceCreated, after start has already
     * been called here.
     */
    private void playVideo(String name_video, SurfaceView surfaceView) throws Exception {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayers.add(mediaPlayer);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // The offset and length pick the video out of the app's asset data; afd can be closed once
        // setDataSource has been given the descriptor.
        AssetFileDescriptor afd = getAssets().openFd(name_video);
        mediaPlayer.setDataSource(
                afd.getFileDescriptor(),
                afd.getStartOffset(),
                afd.getLength());
        afd.close();
        mediaPlayer.prepare();
        mediaPlayer.setLooping(true);
        setVideoSize(mediaPlayer, surfaceView);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        for (MediaPlayer mediaPlayer : mediaPlayers) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Fits the video inside the full display while keeping its aspect ratio. A 1920x1080 video
     * (ratio 1.78) on a 1080x1920 screen (ratio 0.5625) is wider, so the view becomes 1080 px wide
     * and 1080/1.78, about 607 px, tall. Otherwise the height fills the screen and the width
     * scales.
     */
    private void setVideoSize(MediaPlayer mp, SurfaceView surfaceView) {
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();
        float videoRatio = videoWidth / videoHeight;
        int with = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        float screenWidth = with;
        float screenHeight = height;
        float screenRatio = screenWidth / screenHeight;
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        if (videoRatio > screenRatio) {
            lp.width = with;
            lp.height = (int) (with / videoRatio);
        } else {
            lp.width = (int) (videoRatio * height);
            lp.height = height;
        }
        surfaceView.setLayoutParams(lp);
    }
}
