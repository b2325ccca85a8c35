package com.zenbevio.cartoontheme.theme.base.stats;

import android.util.Log;

/**
 * The statistics service is not part of this app: each event goes to the Android log instead.
 * The values come in name/value pairs.
 */
public class ThemeStatistics {
    public static void report(boolean immediate, String event, String... values) {
        StringBuilder line = new StringBuilder(event);
        // An unpaired last value is dropped: ("a", "1", "b") logs "event a=1".
        for (int i = 0; i + 1 < values.length; i += 2) {
            line.append(' ').append(values[i]).append('=').append(values[i + 1]);
        }
        Log.i("ThemeStatistics", line.toString());
    }
}
