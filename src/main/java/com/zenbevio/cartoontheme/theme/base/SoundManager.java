/*
 * Keeps one shared SoundPool of theme sounds and plays them in turn, one per call to
 * playNextSound. loadTheme unpacks the bundled theme archive, readSoundNames turns its configs
 * into file paths and an optional play order, and addSounds registers the paths and queues their
 * loading on a background task. Load completion fills loadStates, which playNextSound checks
 * before playing. The lock guards the name list, the pool and loadStates across those threads, and
 * release empties the lists and drops the pool.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import com.zenbevio.cartoontheme.cmbase.utils.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SoundManager {
	/**
	 * Set once the theme supplies an explicit play order; while true, addSounds stops appending
	 * its own order to soundIndexes.
	 */
	private static boolean soundsLoaded = false;
	/**
	 * Play order as positions in soundNames; playNextSound cycles through it.
	 */
	private static List soundIndexes = new ArrayList();
	static List soundNames = new ArrayList();
	private static SoundManager instance = new SoundManager(); 
	SoundPool soundPool;
	Object lock = new Object();
	// How many of soundNames the pool has been asked to load; sample ids follow that order.
	int loadedCount = 0;
	private int currentIndex = 0;
	/**
	 * Positions whose sample loaded successfully, mapped to true; null until the first addSounds
	 * and again after release.
	 */
	HashMap loadStates = null;
	
	public static SoundManager getInstance() { 
        return instance; 
    } 
	
	public List readSoundNames(SparseArray configs) {
		 // The sounds section is looked up under config key 2, then under the "sounds" entry of
		 // that map; any other shape returns null.
		 Object mapObj = configs.get(2);
		 if (mapObj instanceof  HashMap) {
			 Object obj = ((HashMap) mapObj).get("sounds");
			 if(obj instanceof  SoundsInfo){
				 String indexSequence=((SoundsInfo) obj).getIndexSequence();
				 if (indexSequence != null) {
					 for(int i = 0; i < indexSequence.length(); i++) {
						 // Each digit becomes a zero-based position, so the sequence "312" adds 2,
						 // 0, 1.
						 soundIndexes.add(new Integer(indexSequence.charAt(i) - '1'));					
					 }
					 soundsLoaded = true;
				 }
				  List soundEntries=((SoundsInfo) obj).getItems(); 
					 List soundPaths = new ArrayList();
					 if (soundEntries == null || soundPaths == null) {
						 return null;
					 }
					 for (Iterator i = soundEntries.iterator(); i.hasNext(); ) {
						 SoundEntry entry = (SoundEntry) i.next();
						 soundPaths.add(entry.getPath());
					 }
					 return soundPaths;
			 }
		 }
		 return null;
	}
	public  SparseArray loadTheme(Context context) throws IOException {
		File themeDir = getThemeDir(context);
		clearDir(themeDir);
		InputStream zipFile=context.getAssets().open("theme.cmt");
		String zipPath= themeDir.getAbsolutePath() + "/theme.cmt";
		// Unpacks only when verify returns true; the archive copy is deleted after any unzip
		// attempt, and configs are read only if unzipping succeeded, otherwise the result is null.
		if(ThemeVerifier.verify(zipFile, zipPath, "THEME_KEY_PLACEHOLDER", "THEME_SECRET_PLACEHOLDER")){
			boolean unzipped = ThemeUtils.unzip(zipPath, themeDir.getAbsolutePath());
			new File(zipPath).delete();
			if (unzipped) {
				return ThemeConfigLoader.loadConfigs(themeDir);
	        }
		}
		
		return null;
	}

	public void addSounds(String[] paths) {
		synchronized (lock) {
			if (paths == null || paths.length == 0) {
				return;
			}
			for (int i = 0; i < paths.length; i++) {
				// Duplicates are stored once but still count in the play order: ["a", "b", "a"]
				// gives names [a, b] and indexes [0, 1, 0].
				int index = soundNames.indexOf(paths[i]);
				
				if (index == -1) {
					soundNames.add(paths[i]);
					if (!soundsLoaded) {
						soundIndexes.add(new Integer(soundNames.size() - 1));
					}
				} else {
					if (!soundsLoaded) {
						soundIndexes.add(new Integer(index));
					}
				}
			}
			if (loadStates == null) {
				loadStates = new HashMap();
			}
			if (soundPool == null) {
				// Created once, sized to the names known at the first call; later calls reuse it.
				soundPool = new SoundPool(soundNames.size(), AudioManager.STREAM_SYSTEM, 0);
				soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this));
			}
		}
		// Loading runs on a background queue so callers are not blocked by file reads.
		TaskExecutor.execute(2, new SoundLoadTask(this));
	}
	
	public void release() {
		synchronized (lock) {
			soundNames.clear();
			soundIndexes.clear();
			soundsLoaded = false;
			loadedCount = 0;
			if (loadStates != null) {
				loadStates.clear();
				loadStates = null;
			}
			if (soundPool != null) {
				soundPool.release();
				soundPool = null;
			}
		}
	}
	
	public String[] getSoundNames() {
		// Returns a new array, so callers cannot change the stored list through it.
		return (String[]) soundNames.toArray(new String[soundNames.size()]);
	}
	
	public void playNextSound(Context context) {
		if (context == null || !hasSounds()) {
			return;
		}
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = am.getRingerMode();
		// Stays quiet when the ringer is silent or vibrate-only.
		if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
			return;
		}
		synchronized (lock) {
			// Nothing plays until at least one sample has finished loading.
			if (soundPool == null || loadStates == null || loadStates.size() <= 0) {
				return;
			}
			int soundIndex = ((Integer) soundIndexes.get(currentIndex)).intValue();
			Object state = loadStates.get(soundIndex);
			if (state != null && state.equals(true)) {
				soundPool.play(soundIndex + 1, 1.0f, 1.0f, 0, 0, 1.0f);	
			}
			// Advances even when the chosen sound is not loaded yet, so it is skipped this round;
			// with three entries, index 2 wraps to 0.
			currentIndex = (currentIndex + 1) % soundIndexes.size();
		}
	}
	
	public boolean hasSounds() {
		return soundNames != null && soundNames.size() > 0;
	}

	private File themeDir;
	private File getThemeDir(Context context) {
		// Cached after the first call as the cmt folder under the app's files directory.
		if (themeDir == null) {
			themeDir = new File(context.getFilesDir(), "cmt");
		}
		return themeDir;
	}
	
	private void clearDir(File dir) {
		if (dir != null && dir.exists()){
			ThemeUtils.deleteDirectory(dir);
		}
	}

	public void resetIndex() {
		// Restarts the rotation at the first entry of the play order; release leaves this index
		// alone.
		currentIndex = 0;
	}
}
