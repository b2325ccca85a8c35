package com.zenbevio.cartoontheme.theme.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.cartoontheme.cmbase.utils.TaskExecutor;
import com.zenbevio.cartoontheme.theme.base.view.LoadingDialog;
import com.zenbevio.cartoontheme.theme.base.view.ThemeDetail;
import com.zenbevio.cartoontheme.theme.base.view.ThemeDialog;
import com.zenbevio.cartoontheme.theme.service.ThemeService;

import java.util.List;
import java.util.Timer;

/**
 * The theme's start screen. It shows the previews, applies the theme through the launcher's theme
 * service, and downloads the launcher when it is missing.
 */
public class ThemeActivity extends Activity {
    static final String LAUNCHER_PACKAGE = "com.ksmobile.launcher";
    static final String THEME_SERVICE_ACTION = "com.ksmobile.launcher.action.THEME_SERVICE";
    // The download address is a setting, so that it can point at another server.
    static final String DOWNLOAD_URL_KEY = "launcher_download_url";
    // How long the theme service may take to answer before the apply counts as failed.
    static final long APPLY_TIMEOUT = 10000;

    /**
     * Static so that code without an activity can reach the application context. It is set again
     * on each create.
     */
    static Context appContext;
    ThemeDetail applyView;
    ThemeTimeoutTask applyTask;
    public Handler statusHandler = new ThemeStatusHandler(this);
    LoadingDialog loadingDialog;
    ThemeService themeService;
    String serviceToken;
    PagerAdapter pagerAdapter;
    RefreshCallback refreshCallback = new ThemeRefreshCallback(this);
    private ThemePreviewLayout previewLayout;
    private ThemeServiceConnection connection = new ThemeServiceConnection(this);
    private LauncherChangeReceiver launcherReceiver = new LauncherChangeReceiver(this);
    private ThemeInstallRunnable installRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        setContentView(R.layout.theme_main_activity);
        applyView = (ThemeDetail) findViewById(R.id.theme_detail);
        // The label depends on whether the launcher is missing, too old or ready.
        applyView.setLauncherStatus(getStatus());
        pagerAdapter = applyView.viewPager.getAdapter();
        previewLayout = new ThemePreviewLayout(this);
        previewLayout.setVisibility(View.GONE);
        previewLayout.setImageClickLinstener(refreshCallback);
        ((ViewGroup) findViewById(R.id.container)).addView(previewLayout);
        // Package broadcasts carry a package: data URI, so without the scheme this filter would
        // match none of them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(launcherReceiver, filter);
        // Posted rather than run here, so loading starts only after onCreate has returned.
        statusHandler.post(new ThemeLoadTask(this));
    }

    @Override
    protected void onDestroy() {
        // Stops a launcher download still running on the task queue when the screen goes away.
        if (installRunnable != null) {
            installRunnable.cancel();
        }
        // Registered in onCreate, so it is unregistered here exactly once.
        unregisterReceiver(launcherReceiver);
        super.onDestroy();
    }

    /**
     * True when the installed launcher's versionCode is at least the given one.
     */
    static boolean isExpired(Context context, int versionCode) {
        try {
            return context.getPackageManager().getPackageInfo(LAUNCHER_PACKAGE, 0).versionCode >= versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // No launcher counts as below every version.
            return false;
        }
    }

    /**
     * A launcher without the theme service is too old to apply themes.
     */
    public ThemeStatus getStatus() {
        try {
            getPackageManager().getPackageInfo(LAUNCHER_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ThemeStatus.UnInstall;
        }
        if (getPackageManager().resolveService(serviceIntent(), 0) == null) {
            return ThemeStatus.NeedUpdate;
        }
        return ThemeStatus.CanApply;
    }

    static Intent serviceIntent() {
        // Pinned to the launcher package, so no other app's service can answer this action.
        return new Intent(THEME_SERVICE_ACTION).setPackage(LAUNCHER_PACKAGE);
    }

    /**
     * Shows the launcher's install guide when it is not installed, else asks to apply the theme.
     */
    static void showResult(ThemeActivity activity, boolean notInstalled) {
        if (notInstalled) {
            ThemeDialog dialog = new ThemeDialog(activity, LayoutInflater.from(activity).inflate(R.layout.launcher_guide_install_layout, null));
            dialog.setOkButton(R.string.launcher_guide_install, new InstallClickListener(activity, dialog));
            dialog.show();
        } else {
            TextView question = new TextView(activity);
            question.setText(R.string.theme_applying_theme);
            ThemeDialog dialog = new ThemeDialog(activity, question);
            // The flag tells the listener whether the service is already bound and the theme can
            // be applied without binding first.
            dialog.setOkButton(R.string.theme_detail_btn_apply, new ApplyClickListener(activity, activity.themeService != null, dialog));
            dialog.show();
        }
    }

    /**
     * Applies at once when the theme service is bound; otherwise binds it, and the connection
     * applies once it is there.
     */
    void applyTheme(Context context, String theme, boolean applyNow) {
        if (applyNow) {
            applyTheme();
        } else {
            // Marked before binding, so the connection knows to apply as soon as it connects.
            connection.requestApply();
            context.bindService(serviceIntent(), connection, Context.BIND_AUTO_CREATE);
        }
    }

    void applyTheme() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // A daemon timer never keeps the process alive. If the service has not answered within
        // APPLY_TIMEOUT (ten seconds), the task reports a failure.
        applyTask = new ThemeTimeoutTask(this);
        new Timer(true).schedule(applyTask, APPLY_TIMEOUT);
        new ThemeApplyTask(this, getCurrentTheme(), new ProgressHandlerAdapter(this)).execute();
    }

    String getCurrentTheme() {
        // The theme is named by this app's own package name.
        return getPackageName();
    }

    /**
     * Tells the user that the theme is on and goes to the launcher's home screen.
     */
    void showApplied() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(this, R.string.theme_changing_succ, Toast.LENGTH_SHORT).show();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setPackage(LAUNCHER_PACKAGE);
        // Home opens in the launcher's own task, not on top of this screen.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    public void downloadLauncher() {
        // A stored address wins. The string resource is only the default.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString(DOWNLOAD_URL_KEY, getString(R.string.launcher_download_url));
        installRunnable = new ThemeInstallRunnable(this, url);
        // Queue 1 runs downloads one after another. The runnable is kept so that onDestroy can
        // cancel it.
        TaskExecutor.execute(1, installRunnable);
    }

    public void showPreview(int page, List drawables) {
        // The pages are set before the layout shows, so it never appears with old pages.
        previewLayout.showBitmaps(page, drawables);
        previewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the full-screen preview and turns the system click sound off where theme sounds play.
     */
    void refresh() {
        previewLayout.setVisibility(View.GONE);
        previewLayout.updateSoundEffects();
    }
}
