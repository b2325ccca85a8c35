/*
 * The start: runs ThemeActivity in Robolectric, its Android host, with the launcher stand-ins in
 * place (the download server, and with -Dlauncher.versionCode=N the launcher at that versionCode
 * with its theme service; without it no launcher is installed). It writes the window to
 * target/screen.png and prints the texts shown.
 */
package com.zenbevio.cartoontheme.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.cartoontheme.theme.base.ThemeActivity;
import com.zenbevio.cartoontheme.theme.base.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ThemeStart {
    @Test
    public void start() throws Exception {
        LauncherApkServer server = new LauncherApkServer();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("launcher_download_url", server.url()).commit();
        String versionCode = System.getProperty("launcher.versionCode");
        if (versionCode != null) {
            LauncherHost.install(app, Integer.parseInt(versionCode), true);
        }
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList views = new ArrayList();
        ThemeUtils.collectViews(window, views);
        for (Object view : views) {
            if (view instanceof TextView && ((View) view).isShown()) {
                System.out.println("shown: " + ((TextView) view).getText());
            }
        }
        server.stop();
    }
}
