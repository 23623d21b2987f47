/*
 * Static helpers for sharing text, opening store pages and links, accent-free search text, UTF-8
 * file reads and writes, and package lookups. gotoStore and gotoUrl catch
 * ActivityNotFoundException: gotoStore then falls back to gotoUrl, which logs the failure through
 * the Log wrapper.
 */
package vn.talvelor.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

public class BaseUtils {

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is titled with the subject and lets the user pick the receiving app.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    // Opens the store page of a package: the store app if there is one, else its web page.
    public static void gotoStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            gotoUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void gotoUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // A missing handler is only logged; the caller gets no signal.
            Log.e("gotoUrl " + url, e);
        }
    }

    /**
     * Drops the accents (and turns đ into d), for searching without them. lowerCase also lower-cases
     * the text; removeSpecial drops every character that is not a letter, a digit or a space
     * (punctuation, "+", "-", brackets of phone numbers).
     */
    public static String removeAccent(String text, boolean lowerCase, boolean removeSpecial) {
        // NFD splits letters such as ế into a base letter plus combining marks, which \p{M}
        // strips; đ has no such split, hence the explicit replace. With both flags, "+84 (912)
        // Đức" becomes "84 912 duc".
        String result = Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D');
        if (lowerCase) {
            result = result.toLowerCase();
        }
        if (removeSpecial) {
            result = result.replaceAll("[^\\p{L}\\p{N}\\s]", "");
        }
        return result;
    }

    public static String readTxtFile(File file) throws IOException {
        return readStream(new FileInputStream(file));
    }

    public static String readFileFromAsset(Context context, String fileName) throws IOException {
        return readStream(context.getAssets().open(fileName));
    }

    /**
     * Bytes are collected in full before decoding, so a multi-byte character split across two
     * 8192-byte reads still decodes; the finally closes the stream even when reading fails.
     */
    private static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    // Writes the text to the file, creating its folder when it is missing.
    public static void writeTxtFile(File file, String text) throws IOException {
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        // Opening this stream replaces whatever the file held before.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /**
     * 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * A package counts as installed when the package manager finds it; NameNotFoundException means
     * it does not.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
