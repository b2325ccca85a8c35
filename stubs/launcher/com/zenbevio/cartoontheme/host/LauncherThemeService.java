/*
 * Stand-in for the launcher's theme service (the launcher is a host program, not rebuilt).
 * Launchers from versionCode 10800 on read the theme's package name from JSON, older ones take it
 * as it is; the answer is 0 when that package is installed, else 1.
 */
package com.zenbevio.cartoontheme.host;

import android.content.Context;
import android.os.RemoteException;

import com.zenbevio.cartoontheme.theme.service.ThemeServiceCallback;
import com.zenbevio.cartoontheme.theme.service.ThemeServiceStub;

import org.json.JSONObject;

import java.util.UUID;

public class LauncherThemeService extends ThemeServiceStub {
    private final Context context;
    private final int versionCode;

    public LauncherThemeService(Context context, int versionCode) {
        this.context = context;
        this.versionCode = versionCode;
    }

    @Override
    public void apply(String argument, ThemeServiceCallback callback) throws RemoteException {
        int answer;
        try {
            String theme = versionCode >= 10800 ? new JSONObject(argument).getString("PACKAGE_NAME") : argument;
            context.getPackageManager().getPackageInfo(theme, 0);
            answer = 0;
        } catch (Exception e) {
            answer = 1;
        }
        callback.onProgress(answer);
    }

    @Override
    public String getToken() {
        return UUID.randomUUID().toString();
    }
}
