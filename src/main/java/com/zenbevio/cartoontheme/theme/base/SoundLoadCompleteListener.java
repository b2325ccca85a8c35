/*
 * Marks a SoundPool sample as playable once it loads with status 0, keying loadStates by sampleId
 * - 1, the zero-based position that playNextSound turns back into an id with + 1.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.media.SoundPool;

/**
 * 完成后设置播放开关
 * 
 */
class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
	final SoundManager manager;
	
	SoundLoadCompleteListener(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		
		if (status == 0 && manager.loadStates != null) {
			manager.loadStates.put(sampleId - 1, true);	
		}
	}

}
