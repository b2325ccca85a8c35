/*
 * Robolectric tests of theme sound packs and theme files. They cover unzipping the shipped pack
 * and playing its sounds in order, adding sounds in two batches, refusing zip entries that leave
 * the target folder, the shipped pack failing verification while its copy is kept, and the rules
 * for reading the theme config XML.
 */
package com.zenbevio.cartoontheme.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.SparseArray;

import com.zenbevio.cartoontheme.cmbase.utils.TaskExecutor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SoundPackTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    final SoundManager sounds = SoundManager.getInstance();

    @After
    public void releaseSounds() {
        // SoundManager is a shared singleton, so release it after each test; otherwise its pool
        // and names would carry into the next test.
        sounds.release();
    }

    @Test
    public void theShippedPackPlaysItsSoundsInTheConfiguredOrder() throws Exception {
        File zip = temp.newFile("theme.cmt");
        // The asset is copied to a real file because unzip takes a path.
        Files.copy(app.getAssets().open("theme.cmt"), zip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        File dir = temp.newFolder("cmt");
        assertTrue(ThemeUtils.unzip(zip.getPath(), dir.getPath()));
        List names = sounds.readSoundNames(ThemeConfigLoader.loadConfigs(dir));
        sounds.addSounds((String[]) names.toArray(new String[names.size()]));
        awaitLoader();
        ShadowSoundPool pool = shadowOf(sounds.soundPool);
        String first = (String) names.get(0);
        String second = (String) names.get(1);
        // notifyPathLoaded reports each sample to the pool's load-complete listener as loaded,
        // before any play.
        pool.notifyPathLoaded(first, true);
        pool.notifyPathLoaded(second, true);

        // The asserts trace three plays as second, first, second: playback does not start at the
        // head of the name list, and it wraps after both.
        sounds.playNextSound(app);
        assertEquals(1, pool.getPathPlaybacks(second).size());
        assertEquals(0, pool.getPathPlaybacks(first).size());
        sounds.playNextSound(app);
        assertEquals(1, pool.getPathPlaybacks(first).size());
        sounds.playNextSound(app);
        assertEquals(2, pool.getPathPlaybacks(second).size());
    }

    @Test
    public void soundsAddedLaterPlayTheirOwnSamples() throws Exception {
        sounds.addSounds(new String[] {"a.wav", "b.wav"});
        awaitLoader();
        sounds.addSounds(new String[] {"c.wav"});
        awaitLoader();
        ShadowSoundPool pool = shadowOf(sounds.soundPool);
        for (String path : sounds.getSoundNames()) {
            pool.notifyPathLoaded(path, true);
        }
        for (int i = 0; i < 3; i++) {
            sounds.playNextSound(app);
        }
        // c.wav, added in the later batch, must be played once in the three plays, so its sample
        // is neither lost nor mixed up with a and b.
        assertEquals(1, pool.getPathPlaybacks("c.wav").size());
    }

    private static void awaitLoader() throws InterruptedException {
        CountDownLatch loaded = new CountDownLatch(1);
        // Queue 2 runs its tasks one at a time in order, so when this latch counts down, every
        // task queued on type 2 before it has finished.
        TaskExecutor.execute(2, loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void unzipStopsAtEntriesThatLeaveItsFolder() throws Exception {
        File zip = temp.newFile("outside.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // Both entries name a path one level above the destination, in temp's root beside cmt.
        out.putNextEntry(new ZipEntry("../outside/"));
        out.putNextEntry(new ZipEntry("../outside.txt"));
        out.write(1);
        out.close();
        // unzip must report false and create neither entry outside its folder.
        assertFalse(ThemeUtils.unzip(zip.getPath(), temp.newFolder("cmt").getPath()));
        assertFalse(new File(temp.getRoot(), "outside").exists());
        assertFalse(new File(temp.getRoot(), "outside.txt").exists());
    }

    @Test
    public void theUnsignedShippedPackIsRefusedAndItsCopyKept() throws Exception {
        assertNull(sounds.loadTheme(app));
        File copy = new File(temp.getRoot(), "copy/theme.cmt");
        // verify copies the stream before checking and creates the missing copy folder with
        // mkdirs, then returns false because the archive's comment does not match the HMAC over
        // the key and the entries.
        assertFalse(ThemeVerifier.verify(app.getAssets().open("theme.cmt"), copy.getPath(), "THEME_KEY_PLACEHOLDER", "THEME_SECRET_PLACEHOLDER"));
        assertTrue(copy.isFile());
    }

    @Test
    public void configRules() throws Exception {
        File dir = temp.newFolder("theme-config");
        new File(dir, "theme").mkdir();
        // A theme folder without the config file gives an empty array, while a missing root gives
        // null.
        assertEquals(0, ThemeConfigLoader.loadConfigs(dir).size());
        assertNull(ThemeConfigLoader.loadConfigs(new File(dir, "missing")));

        FileWriter xml = new FileWriter(new File(dir, "theme/launcher_theme_config.xml"));
        xml.write("<themeConfigs>"
                + "<model config_name=\"wallpaper\" config_drawable=\"wall.png\"/>"
                + "<model config_name=\"menu\"><icon config_name=\"home\" config_drawable=\"home.png\"/></model>"
                + "<model config_name=\"iconbg_list\"><icon config_name=\"b\" config_drawable=\"b.png\"/>"
                + "<icon config_name=\"a\" config_drawable=\"a.png\"/></model>"
                + "<model config_name=\"sounds\" config_value=\"12\"><audio config_name=\"s\" config_audio=\"s.wav\"/></model>"
                + "<model config_name=\"sounds\" config_value=\"21\"/>"
                + "</themeConfigs>");
        xml.close();
        SparseArray configs = ThemeConfigLoader.loadConfigs(dir);
        // All the models land in the map stored under key 2.
        HashMap map = (HashMap) configs.get(2);
        // A model's drawable resolves under the theme subfolder of the root.
        assertEquals(dir.getPath() + "/theme/wall.png", ((ThemeConfig) map.get("wallpaper")).getPath());
        assertEquals("home.png", ((ThemeConfig) ((HashMap) map.get("menu")).get("home")).fileName);
        List background = (List) map.get("iconbg_list");
        // The icons of iconbg_list keep document order, b before a, in a list rather than a map.
        assertEquals("b", ((ThemeConfig) background.get(0)).key);
        assertEquals("a", ((ThemeConfig) background.get(1)).key);
        // Of the two sounds models, the first one, with value 12 and one audio item, is the one
        // kept.
        assertEquals("12", ((SoundsInfo) map.get("sounds")).getIndexSequence());
        assertEquals(1, ((SoundsInfo) map.get("sounds")).getItems().size());
    }
}
