/*
 * Stand-in for the launcher, a host program that is not rebuilt, as Robolectric's Android sees it:
 * its package installed with a chosen versionCode and, when it has one, its theme service bound to
 * LauncherThemeService. Used by the start and the tests only.
 */
package com.zenbevio.cartoontheme.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

public class LauncherHost {
    public static final String PACKAGE = "com.ksmobile.launcher";
    public static final String THEME_SERVICE_ACTION = "com.ksmobile.launcher.action.THEME_SERVICE";

    public static void install(Application app, int versionCode, boolean withThemeService) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(info);
        if (withThemeService) {
            ComponentName service = new ComponentName(PACKAGE, PACKAGE + ".ThemeService");
            packageManager.addServiceIfNotPresent(service);
            packageManager.addIntentFilterForService(service, new IntentFilter(THEME_SERVICE_ACTION));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(THEME_SERVICE_ACTION).setPackage(PACKAGE), service, new LauncherThemeService(app, versionCode));
        }
    }
}
