/*
 * Stand-in for the maker's utility library (not served): runs a task on the main thread.
 */
package com.zenbevio.lib.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
