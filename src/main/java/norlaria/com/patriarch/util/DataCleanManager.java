/*
 * Measures and empties the app's internal and external cache directories. Both public methods
 * cover the same two roots, the external one only while external storage is mounted, so the size
 * reported matches what clearing removes. Sizes are summed recursively and shown with two decimals
 * in K, M or G.
 */
package norlaria.com.patriarch.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清除。
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which getFolderSize counts as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContent(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a directory that cannot be read; it then adds nothing instead
        // of throwing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    //删除目录里的内容，目录本身保留
    private static void deleteContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteContent(f);
                // Children are emptied first because File.delete fails on a non-empty directory;
                // the root passed in is never deleted.
                f.delete();
            }
        }
    }

    //空缓存为 "0K"
    private static String getFormatSize(long size) {
        if (size == 0) {
            return "0K";
        }
        String[] units = {"K", "M", "G"};
        // Starts in K and divides while the value is at least 1024, stopping at G: 1536 bytes
        // gives "1.50K" and 5242880 gives "5.00M". Under 1024 bytes shows as a fraction of K, such
        // as "0.50K".
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[i]);
    }
}
