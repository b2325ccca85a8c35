/*
 * Holds one sound's id, title and file path; only the path has a getter.
 */
package com.zenbevio.cartoontheme.theme.base;

public class SoundEntry {
	private String id;
	private String title;
	private String path;

	public SoundEntry() {
	}
	
	public SoundEntry(String id, String title, String path) {
		this.id = id;
		this.title = title;
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
