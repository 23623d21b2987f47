/*
 * Lets the user pick one of three ringtone choices, previews it and makes it the device ringtone.
 * onCreate fills the list, and while the stored system ringtone still reads "default" it saves the
 * device's first ringtone so it can be restored later. SongApdater calls onUpdate with a row
 * index. Index 2 restores that saved ringtone; the other rows copy their raw resource to a file
 * through setRingtone and register it in MediaStore. Every choice is also played through the
 * single mediaPlayer field, which is released before each new preview and on pause and destroy.
 */
package vn.com.eltaria.ui;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.torteren.thephone.call.dialer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.com.eltaria.adapter.SongApdater;
import vn.com.eltaria.adapter.SongIos;
import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.talvelor.base.util.Log;

public class SoundActivity extends BaseAdsPopupActivity implements SongApdater.Update {
    /**
     * Only one preview plays at a time, because each new preview releases this player first.
     */
    MediaPlayer mediaPlayer = null;
    RecyclerView recyclerView;
    SongApdater songApdater;
    List<SongIos> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        DarkModeUtil.applyTheme(this);

        setFullScreen();
        setContentView(R.layout.activity_sound);
        recyclerView = findViewById(R.id.recycleView);

        list = new ArrayList<>();
        // Each entry pairs a name with a raw resource path relative to the package. The third
        // row's "default" stands for the system ringtone, and onUpdate treats index 2 separately,
        // so this order matters.
        list.add(new SongIos("original", "raw/ringtone_original"));
        list.add(new SongIos("reflection", "raw/ringtone_reflection_gain"));
        list.add(new SongIos("default", "default"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        songApdater = new SongApdater(list, this, this);
        recyclerView.setAdapter(songApdater);
        Log.w(SharedPreferencesGlobalUtil.getdefaultNameSong(getApplicationContext()) + " ------");

        // Remember the system's first ringtone so "default" can restore it later
        try {
            // If no ringtone is found, listRingtones returns null and the toString call throws.
            // The catch swallows that and the stored value stays "default", so it is tried again
            // on the next onCreate.
            if (SharedPreferencesGlobalUtil.getUriDeffault(getApplicationContext()).equals("default")) {
                SharedPreferencesGlobalUtil.setUriDeffault(getApplicationContext(), listRingtones().toString());
            }
        }catch (Exception e){

        }

        DarkModeUtil.configDarkSearch(this, recyclerView);
        DarkModeUtil.configDark(this, findViewById(R.id.root));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens the system sound settings; if that screen cannot be started, the failure is
        // ignored.
        findViewById(R.id.ivSettings).setOnClickListener(view -> {
            try {
                Intent i = new Intent(android.provider.Settings.ACTION_SOUND_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (Exception e) {
            }
        });
    }

    /**
     * Releases the player but leaves the field pointing at it; callers either assign a new
     * MediaPlayer right after or the activity is going away.
     */
    private void clearMediaPlayer(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * Returns the URI of the first ringtone in RingtoneManager's cursor, or null when there are
     * none or the query fails.
     */
    private Uri listRingtones() {

        try {
            RingtoneManager manager = new RingtoneManager(this);
            manager.setType(RingtoneManager.TYPE_RINGTONE);
            Cursor cursor = manager.getCursor();

            if (cursor.moveToNext()) {
                cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                return manager.getRingtoneUri(cursor.getPosition());
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public void onUpdate(int pos) {
        // The chosen url and name are saved first, because setRingtone reads the url back from
        // preferences rather than from pos.
        SharedPreferencesGlobalUtil.setdefaultUriSong(this, list.get(pos).getUrl());
        SharedPreferencesGlobalUtil.setdefaultNameSong(this, list.get(pos).getName());

        // Index 2 restores the ringtone saved in onCreate and previews it; the whole branch is
        // skipped when the device has no ringtones.
        if (pos == 2) {
            if (listRingtones() != null) {
                Uri uri = null;
                try {
                    uri = Uri.parse(SharedPreferencesGlobalUtil.getUriDeffault(getApplicationContext()));
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE
                            , uri);
                } catch (Exception e) {
                }

                clearMediaPlayer(mediaPlayer);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    // If parsing failed, uri is still null; the failure here is swallowed and
                    // nothing plays.
                    mediaPlayer.setDataSource(SoundActivity.this, uri);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {

                }
            }
            return;
        }
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // setRingtone runs only when notification policy access is granted. Otherwise the settings
        // screen for granting it opens, and the user must pick again after granting. The preview
        // below plays in both cases.
        if (notificationManager.isNotificationPolicyAccessGranted()) {
            setRingtone(pos);
        } else {
            try {
                Intent n = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                n.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(n);
            } catch (Exception e) {

            }
        }

        Uri sound = Uri.parse("android.resource://" + getPackageName() + "/" + list.get(pos).getUrl());
        clearMediaPlayer(mediaPlayer);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(SoundActivity.this, sound);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the MIME type from the path's extension. For example, ".../original.mp3" yields
     * extension "mp3" and its registered type; an unknown or missing extension gives null.
     */
    public static String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Copies the selected raw sound into an .mp3 file on external storage and registers that file
     * in MediaStore as the default ringtone. When checkData finds an existing MediaStore row for
     * the same path, that row is reused.
     */
    private void setRingtone(int pos) {
        ContentValues values = new ContentValues();
        String directory = null;
        // Android 11 (R) and later write into the Ringtones folder; older versions write into
        // Downloads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            directory = Environment.DIRECTORY_RINGTONES;
        } else {
            directory = Environment.DIRECTORY_DOWNLOADS;
        }
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        try {
            AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Switches the ringer to normal mode so the new ringtone can be heard; failures are
            // ignored.
            amanager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } catch (Exception e) {

        }
        // The file name is the lowercased list name; for example, "original" becomes <external
        // storage>/Ringtones/original.mp3 on R and later.
        File file = new File(
                Environment.getExternalStorageDirectory().getPath() + "/"
                        + directory + "/" + list.get(pos).getName().toLowerCase() + ".mp3");

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            file.getParentFile().delete();
            file.getParentFile().mkdirs();
        }

        if (file.exists()) {
            ContentValues contentValues = new ContentValues();

            Uri deleteFile = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            ContentResolver mContentResolver = getContentResolver();
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reads the url stored by onUpdate, so onUpdate must save it before calling this method.
        Uri sampleUri = Uri.parse("android.resource://" + getPackageName() + "/" +
                SharedPreferencesGlobalUtil.getdefaultUriSong(this));

        ContentResolver contentResolver = getContentResolver();
        AssetFileDescriptor attrhandle = null;

        try {
            attrhandle = contentResolver.openAssetFileDescriptor(sampleUri, "r");
        } catch (FileNotFoundException e) {

        }

        // Copy the selected raw resource into the ringtone file
        try (FileInputStream fis = attrhandle.createInputStream();
             FileOutputStream fos = new FileOutputStream(file)) {
            // Copies in 1024-byte chunks until read returns -1, writing only as many bytes as each
            // read returned.
            byte[] readData = new byte[1024];

            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }

        } catch (IOException io) {
            io.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        }

        // These values describe the copied file: its path, its size after the copy, the MIME type
        // from its extension, a fixed title and the package name as artist.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, "Phone");
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMIMEType(file.getAbsolutePath()));
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Audio.Media.ARTIST, getPackageName());

        try {

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // checkData returns 0 when no MediaStore row has this path, so 0 means insert a new
            // row; any other value is the existing row's id.
            long checkData = checkData(uri, file.getAbsolutePath(), contentResolver);

            if (checkData == 0) {
                Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE
                        , newUri);
                Toast.makeText(this, "Ringtone set successfully", Toast.LENGTH_LONG).show();
            } else {
                // Appends the found row id to the collection URI (for example, id 42 becomes
                // .../42) and makes that row the ringtone.
                Uri fileuri = ContentUris.withAppendedId(uri, checkData);
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, fileuri);
                Toast.makeText(this, "Ringtone set successfully", Toast.LENGTH_LONG).show();
            }

        } catch (Throwable t) {
            Toast.makeText(this, "Ringtone feature is not working", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the _ID of the first row whose DATA column matches the given path with LIKE, or 0
     * when nothing matches or the query fails. The cursor is always closed in finally.
     */
    public long checkData(Uri uri, String path, ContentResolver contentResolver) {
        long audioId = 0;
        String[] Columns = new String[]{MediaStore.MediaColumns._ID};
        String where = MediaStore.MediaColumns.DATA + " LIKE ?";
        Cursor cursor = null;
        try {
            cursor = contentResolver
                    .query(uri, Columns, where, new String[]{path}, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                audioId = cursor.getLong(cursor
                        .getColumnIndex(MediaStore.MediaColumns._ID));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return audioId;
    }

    /**
     * Picks the status bar colour the same way as LanguageActivity. It follows the system night
     * mode when getAutoDark is true, otherwise the stored dark setting, and adds the light-status-bar
     * flag only for the white bar.
     */
    public void setFullScreen() {

        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext())) {
                if (DarkModeUtil.isNightMode(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.black));
                } else {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.black));
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.white));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PopupSaleProBottom.init(this, findViewById(R.id.screen_root));
    }

    @Override
    public void onPause() {
        // The preview is released on pause, before the superclass call, so its sound stops when
        // this screen leaves the foreground.
        clearMediaPlayer(mediaPlayer);
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }


    @Override
    public void onDestroy() {
        clearMediaPlayer(mediaPlayer);
        super.onDestroy();
    }
}
