/*
 * getTotalCacheSize sums the internal cache and, when external storage is mounted, the external
 * cache, then formats the byte count. clearAllCache walks the same directories and deletes their
 * contents. Both recurse through subdirectories, and both skip the external cache whenever
 * external storage is not mounted.
 */
package com.selveno.minsuapp.minsu.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getFolderSize treats a null or absent directory as 0, so a missing external cache adds
        // nothing.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the directory holds; the directory itself stays. */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // The subdirectory is emptied first because File.delete fails on a directory that
            // still holds files.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /** 0 gives "0K"; else the size in KB, MB, GB or TB with two decimals. */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Below 1024 bytes the raw count is printed, for example 500 gives "500.0Byte" because
        // size is a double.
        if (kb < 1) return size == 0 ? "0K" : size + "Byte";
        String[] units = {"KB", "MB", "GB"};
        double value = kb;
        for (String unit : units) {
            if (value < 1024) {
                // For example, 1536 bytes is 1.5 KB, which is under 1024, so the result is
                // "1.50KB"; 3 GB passes through KB and MB and gives "3.00GB".
                return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit;
            }
            value /= 1024;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
