/*
 * Holds the sounds section of a theme config: a key, an optional digit string giving the play
 * order, and the list of SoundEntry items.
 */
package com.zenbevio.cartoontheme.theme.base;

import java.util.ArrayList;
import java.util.List;

public class SoundsInfo {
	private String key;
	private String indexSequence;
	public List items = new ArrayList();
	
	public void setKey(String key) {
		this.key = key;
	}

	public void setIndexSequence(String indexSequence) {
		this.indexSequence = indexSequence;
	}

	public String getIndexSequence() {
		return indexSequence;
	}



	public List getItems() {
		return items;
	}
	
	
}
