/*
 * Stores the bound theme service and its token on the activity, and runs an apply that was
 * requested before the binding finished. requestApply only sets a flag, and onServiceConnected
 * uses it up once.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenbevio.cartoontheme.theme.service.ThemeServiceStub;

class ThemeServiceConnection implements ServiceConnection {
    final ThemeActivity activity;
    private boolean applyPending;

    ThemeServiceConnection(ThemeActivity activity) {
        this.activity = activity;
        this.applyPending = false;
    }

    public void requestApply() {
        this.applyPending = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.themeService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.themeService = ThemeServiceStub.asInterface(binder);

        try {
            // If the token call fails, the failure is ignored and the previous token stays in
            // place.
            this.activity.serviceToken = this.activity.themeService.getToken();
        } catch (Exception e) {
            ;
        }

        // The flag is cleared after applyTheme, so one request leads to one apply even if the
        // service reconnects.
        if (this.applyPending) {
            this.activity.applyTheme();
            this.applyPending = false;
        }

    }
}
