/*
 * Stand-in for the maker's utility library (not served): where downloads are kept, and under which
 * names while they run and once they are done.
 */
package com.zenbevio.lib.utils;

import android.content.Context;

import java.io.File;

public class DownloadPaths {
    private static File lastDir;

    /** The named folder in the app's external files, which the system installer can read. */
    public static File getDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        lastDir = new File(base != null ? base : context.getFilesDir(), name);
        return lastDir;
    }

    /** Creates the folder that getDir handed out last. */
    public static void prepare() {
        if (lastDir != null) {
            lastDir.mkdirs();
        }
    }

    public static String getDownloadDirName() {
        return "download";
    }

    public static String getTempFileName() {
        return "launcher.apk.tmp";
    }

    public static String getApkFileName() {
        return "launcher.apk";
    }
}
