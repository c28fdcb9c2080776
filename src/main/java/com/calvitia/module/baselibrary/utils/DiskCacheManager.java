/*
 * Stores serializable objects, strings and PNG-encoded bitmaps as one file per key, named by the
 * MD5 hex of the key, in a folder under the app's cache dir. Each write goes through file(), which
 * creates the folder when missing, and then trim(), which deletes the least recently modified
 * files until the total size is within Constants.DISK_CACHE_MAXSIZE. Reads give null when the file
 * is absent or cannot be read. The single instance is built lazily by getInstance, which reads the
 * application context at that first call.
 */
package com.calvitia.module.baselibrary.utils;

import android.graphics.Bitmap;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.common.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Key/value cache on disk, one file per key in the app's cache folder
 * (Constants.DISK_CACHE_FILE_NAME); the oldest entries go when it grows past DISK_CACHE_MAXSIZE.
 */
public class DiskCacheManager {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DiskCacheManager instance;
    private final File dir;

    private DiskCacheManager() {
        dir = new File(AhhBaseApplication.getContext().getCacheDir(), Constants.DISK_CACHE_FILE_NAME);
    }

    public static DiskCacheManager getInstance() {
        if (instance == null) {
            synchronized (DiskCacheManager.class) {
                if (instance == null) {
                    instance = new DiskCacheManager();
                }
            }
        }
        return instance;
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed serialization can leave a partial file behind; deleting it keeps a
            // truncated object out of the cache.
            file(key).delete();
        }
        trim();
    }

    public void put(String key, String value) {
        // A null string is stored as an empty file, so getString later returns "" rather than
        // null.
        write(key, value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        write(key, out.toByteArray());
    }

    /**
     * The object stored under key, or null if there is none or it cannot be read.
     */
    public Serializable getSerializable(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private void write(String key, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trim();
    }

    private File file(String key) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Hashing gives a fixed-length file name for any key; the same key always maps to the same
        // file, so a second put overwrites the first.
        return new File(dir, md5(key));
    }

    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= Constants.DISK_CACHE_MAXSIZE) {
            return;
        }
        // Oldest modification first: with a 10 MB limit and 12 MB stored, files are deleted from
        // the oldest until the total is 10 MB or less. Reads do not touch lastModified, so
        // eviction follows write age, not use.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= Constants.DISK_CACHE_MAXSIZE) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // When MD5 is unavailable the name is the key's decimal hashCode instead.
            return String.valueOf(key.hashCode());
        }
    }
}
