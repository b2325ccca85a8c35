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
		for (int i = 0; i < manager.soundNames.size(); i++) {
			// Re-checked each pass because release may null the pool mid-loop.
			if (manager.soundPool != null) {
				String path = (String) manager.soundNames.get(i);
				if (!TextUtils.isEmpty(path)) {
					manager.soundPool.load(path, 1);
				}
			}
		}
	}
}
