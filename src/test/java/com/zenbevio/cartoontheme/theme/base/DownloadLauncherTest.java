/*
 * Robolectric tests of getting the launcher, with a local server supplying the APK. They check a
 * full download that ends in the system installer, a failed download that leaves no file, and the
 * button label after a launcher package appears.
 */
package com.zenbevio.cartoontheme.theme.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zenbevio.cartoontheme.host.LauncherApkServer;
import com.zenbevio.cartoontheme.host.LauncherHost;
import com.zenbevio.lib.utils.DownloadPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadLauncherTest {
    final Application app = RuntimeEnvironment.getApplication();
    LauncherApkServer server;
    File downloads;

    @Before
    public void pointTheDownloadAtTheServer() throws Exception {
        server = new LauncherApkServer();
        // downloadLauncher reads this preference ahead of the string-resource default, so the
        // download goes to the local server.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ThemeActivity.DOWNLOAD_URL_KEY, server.url()).commit();
        downloads = DownloadPaths.getDir(app, DownloadPaths.getDownloadDirName());
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    public void installFromTheGuideDownloadsTheLauncherAndOpensTheInstaller() throws Exception {
        // No launcher is installed, so the click leads to the install guide, whose OK starts
        // downloadLauncher on TaskExecutor queue 1.
        ThemeActivity activity = ThemeActivityTest.start();
        activity.findViewById(R.id.theme_controll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();

        // The download runs on a background thread; wait until it has started an activity.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        File apk = new File(downloads, DownloadPaths.getApkFileName());
        assertEquals(LauncherApkServer.APK_SIZE, apk.length());
        // The folder must hold only the APK, with no other file left beside it.
        assertArrayEquals(new String[] {apk.getName()}, downloads.list());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
    }

    @Test
    public void aRefusedUpdateDownloadShowsTheRetryToastAndLeavesNoFile() throws Exception {
        // Stopping the server first makes the download fail.
        server.stop();
        LauncherHost.install(app, 10000, false);
        ThemeActivity activity = ThemeActivityTest.start();
        // No dialog is clicked: ThemeDetail.onClick starts downloadLauncher directly only when the
        // status is NeedUpdate.
        activity.findViewById(R.id.theme_controll).performClick();

        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download failed, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads.list().length);
    }

    @Test
    public void anInstalledLauncherTurnsTheButtonToApply() {
        ThemeActivity activity = ThemeActivityTest.start();
        // The launcher is installed after the screen starts, so only the package broadcast to the
        // receiver registered in onCreate can change the label.
        LauncherHost.install(app, 10800, true);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + LauncherHost.PACKAGE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apply", ThemeActivityTest.buttonLabel(activity));
    }
}
