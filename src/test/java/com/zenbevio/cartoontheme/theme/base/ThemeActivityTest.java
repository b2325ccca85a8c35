/*
 * Tests ThemeActivity under Robolectric. start builds a fully set-up activity and drains the main
 * looper, and buttonLabel reads the control button's text. One test checks the preview count and
 * how the button label follows the installed launcher. The other checks that paging moves the
 * indicator and that a tap opens and closes the full-screen preview.
 */
package com.zenbevio.cartoontheme.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbevio.cartoontheme.host.LauncherHost;
import com.zenbevio.cartoontheme.theme.base.view.FitBitmapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    static ThemeActivity start() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Runs work posted to the main looper, so assertions see the activity after any deferred
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String buttonLabel(ThemeActivity activity) {
        return ((TextView) activity.findViewById(R.id.theme_controll)).getText().toString();
    }

    @Test
    public void showsThreePreviewsAndLabelsTheButtonByLauncherStatus() {
        ThemeActivity activity = start();
        assertEquals(3, activity.pagerAdapter.getCount());
        // No launcher is installed at this point.
        assertEquals("Download", buttonLabel(activity));

        LauncherHost.install(RuntimeEnvironment.getApplication(), 10000, false);
        // A fresh activity is started after each install, so the label reflects the launcher just
        // installed: versionCode 10000 without a theme service.
        assertEquals("Update", buttonLabel(start()));

        LauncherHost.install(RuntimeEnvironment.getApplication(), 10800, true);
        // versionCode 10800 with a bound theme service.
        assertEquals("Apply", buttonLabel(start()));
    }

    @Test
    public void swipeMovesTheIndicatorAndATapOpensAndClosesTheFullScreenPreview() {
        ThemeActivity activity = start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.theme_preview_pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup markers = (ViewGroup) activity.findViewById(R.id.indicator_view);
        // Only the marker at the current page, index 1, shows its active view.
        assertEquals(View.GONE, markers.getChildAt(0).findViewById(R.id.active).getVisibility());
        assertEquals(View.VISIBLE, markers.getChildAt(1).findViewById(R.id.active).getVisibility());

        // Pages are found by their position tag, an Integer.
        View page = pager.findViewWithTag(1);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemePreviewLayout preview = TestSupport.shown(activity.findViewById(R.id.container), ThemePreviewLayout.class);
        ViewPager previewPager = (ViewPager) preview.getChildAt(0);
        // The full-screen pager opens on the page that was tapped.
        assertEquals(1, previewPager.getCurrentItem());

        TestSupport.shown(previewPager, FitBitmapView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null result means no preview layout is shown under the container any more.
        assertNull(TestSupport.shown(activity.findViewById(R.id.container), ThemePreviewLayout.class));
    }
}
