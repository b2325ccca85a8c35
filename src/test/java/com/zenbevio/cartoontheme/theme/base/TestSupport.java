package com.zenbevio.cartoontheme.theme.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final class TestSupport {
    /** Runs the main thread's queue until the condition holds, for at most ten seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // 1000 rounds of 10 ms cap the wait at about ten seconds, plus the time spent idling.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more, so a timeout fails the test here rather than later.
        assertTrue(condition.call());
    }

    /** The first view below root that is of the given type and shown. */
    static <T extends View> T shown(View root, Class<T> type) {
        ArrayList views = new ArrayList();
        ThemeUtils.collectViews(root, views);
        for (Object view : views) {
            if (type.isInstance(view) && ((View) view).isShown()) {
                return type.cast(view);
            }
        }
        return null;
    }
}
