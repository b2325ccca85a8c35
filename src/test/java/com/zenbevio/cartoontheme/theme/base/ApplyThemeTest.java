/*
 * Robolectric tests of applying the theme. A fake launcher is installed with a given version code
 * and the apply dialog is confirmed. The tests check the outcome for launcher versions on either
 * side of one step, for a refusal, and for a launcher that never answers.
 */
package com.zenbevio.cartoontheme.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenbevio.cartoontheme.host.LauncherHost;
import com.zenbevio.cartoontheme.theme.service.ThemeServiceCallback;
import com.zenbevio.cartoontheme.theme.service.ThemeServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Apply, then OK in the apply dialog, until the launcher has answered. */
    ThemeActivity applyThroughTheDialog(int launcherVersionCode, boolean themeInstalled) throws Exception {
        LauncherHost.install(app, launcherVersionCode, true);
        final ThemeActivity activity = ThemeActivityTest.start();
        if (!themeInstalled) {
            shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        }
        activity.findViewById(R.id.theme_controll).performClick();
        // The click only queues message 2 on statusHandler; idling runs it, so the apply dialog
        // exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // The answer comes back through the bound service, so poll the main looper until the
        // screen closes or a toast appears.
        TestSupport.waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        assertNotNull(activity.serviceToken);
        return activity;
    }

    @Test
    public void newLauncherTakesJsonAndShowsTheAppliedTheme() throws Exception {
        ThemeActivity activity = applyThroughTheDialog(10800, true);
        assertTrue(activity.isFinishing());
        assertEquals("Theme applied", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(LauncherHost.PACKAGE, home.getPackage());
    }

    @Test
    public void olderLauncherTakesThePlainNameAndTheScreenCloses() throws Exception {
        // 10799 is one below the 10800 of the previous test, so the pair pins where the outcome
        // changes: here the screen closes with no toast.
        ThemeActivity activity = applyThroughTheDialog(10799, true);
        assertTrue(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aRefusalShowsTheFailureToast() throws Exception {
        // With the theme's own package removed, the launcher's answer is a failure: the screen
        // stays open and the loading dialog is closed.
        ThemeActivity activity = applyThroughTheDialog(10800, false);
        assertFalse(activity.isFinishing());
        assertEquals("The theme could not be applied", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aLauncherThatNeverAnswersTimesOut() throws Exception {
        ThemeActivity activity = ThemeActivityTest.start();
        // Its apply never calls the callback, so only the timeout task can end the apply.
        activity.themeService = new ThemeServiceStub() {
            @Override
            public void apply(String argument, ThemeServiceCallback callback) {
            }

            @Override
            public String getToken() {
                return null;
            }
        };
        activity.applyTheme();
        // This runs the timeout at once instead of waiting APPLY_TIMEOUT, and the idle then runs
        // whatever it queued on the main thread.
        activity.applyTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The theme could not be applied", ShadowToast.getTextOfLatestToast());
    }
}
