package com.zenbevio.cartoontheme.theme.base;

import android.text.TextUtils;

/**
 * 依次加载所有声音
 */
class SoundLoadTask implements Runnable {
	final SoundManager manager;
	
	SoundLoadTask(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		synchronized (manager.lock) {
			// Only the sounds added since the last load, so earlier sample ids keep their sounds.
			for (int i = manager.loadedCount; i < manager.soundNames.size(); i++) {
				// Null once release has run.
				if (manager.soundPool != null) {
					String path = (String) manager.soundNames.get(i);
					if (!TextUtils.isEmpty(path)) {
						manager.soundPool.load(path, 1);
					}
				}
			}
			manager.loadedCount = manager.soundNames.size();
		}
	}
}
