/*
 * Stand-in for the maker's utility library (not served): errors go to the Android log.
 */
package com.zenbevio.lib.utils;

import android.util.Log;

public class Logger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
