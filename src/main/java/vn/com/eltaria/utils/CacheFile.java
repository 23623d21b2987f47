/*
 * Stores each contact as JSON in a file named by the contact's id under the app's cache directory.
 * getContactCache reads that file back, seeding it from the given contact when it is absent or
 * empty; saveContactCache overwrites it and deleteContact removes it. The three public methods
 * return early for a null contact or an empty id. They catch exceptions rather than throw, so
 * callers either get the passed contact back or see no effect. The Gson instance comes from
 * App.getAppThis(), which must be ready before these methods are called.
 */
package vn.com.eltaria.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.security.MessageDigest;

import vn.com.eltaria.App;
import vn.com.eltaria.model.contact.Contact;

public class CacheFile {
    private static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * FileWriter is opened without append, so any existing file for this name is replaced. Errors
     * are only printed, so the caller cannot tell that a write failed.
     */
    private static void saveCacheFile(Context context,String fileName,String value)
    {
        try {
            File file = new File(context.getCacheDir(), fileName);

            FileWriter fstream = new FileWriter(file.getAbsoluteFile());
            try (BufferedWriter out = new BufferedWriter(fstream)) {
                out.write(value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the file is missing or unreadable.
     */
    private static String getCacheFile(Context context,String fileName)
    {
        try {
            File file = new File(context.getCacheDir(), fileName);
            // A missing file raises FileNotFoundException here, which the catch below turns into a
            // null result.
            FileReader fstream = new FileReader(file);
            try (BufferedReader in = new BufferedReader(fstream)) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine strips line terminators, so the result is every line joined with
                    // nothing between them.
                    sb.append(line);
                }
                return sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Contact getContactCache(Context context, Contact contact) {
        try {
            Gson gson = App.getAppThis().getGson();
            // Without an id there is no file name, so the contact is returned as given and nothing
            // is cached.
            if (contact == null || TextUtils.isEmpty(contact.getId()))
                return contact;

            String value = getCacheFile(context, contact.getId());
            // This covers both null (missing or unreadable file) and an empty file. The contact is
            // written now, so later lookups return the stored copy.
            if (TextUtils.isEmpty(value)) {
                value = gson.toJson(contact);
                saveCacheFile(context, contact.getId(), value);
                return contact;
            }

            Contact cache = gson.fromJson(value, Contact.class);
            if (cache != null) {
                // The photo always comes from the live contact. For example, if the cache holds
                // name A with photo P1 and the caller passes photo P2, the result has name A with
                // P2.
                cache.setPhoto(contact.getPhoto());
                return cache;
            } else
                return contact;
        } catch (Exception e) {
            // Malformed JSON that makes fromJson throw also ends here, giving the caller the input
            // contact.
            return contact;
        }
    }
    public static void saveContactCache(Context context, Contact contact)
    {
        try {
            Gson gson = App.getAppThis().getGson();
            if(contact==null|| TextUtils.isEmpty(contact.getId()))
                return;

            // The whole contact is serialized again, replacing what the file held before.
            String value = gson.toJson(contact);
            saveCacheFile(context, contact.getId(), value);
        } catch (Exception e) {
        }
    }

    public static void deleteContact(Context context, Contact contact)
    {
        try {
            if(contact==null|| TextUtils.isEmpty(contact.getId()))
                return;
            File file = new File(context.getCacheDir(), contact.getId());
            // delete() returns false when no file exists, and that result is ignored.
            file.delete();
        } catch (Exception e) {
        }
    }
}
