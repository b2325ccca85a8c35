/*
 * Static helpers for theme files and downloads: extracting a zip archive into a folder, collecting
 * nested views, deleting folder trees, fetching a theme file with progress, and opening the
 * package installer for a downloaded apk. unzip relies on ensureDirectory and createEntryFile to
 * lay out the target folder. downloadTheme drives a DownloadCallback through onStart, progress and
 * onFinish, and reports failures with a toast and a statistics event.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.zenbevio.lib.utils.DownloadPaths;
import com.zenbevio.lib.utils.Downloader;
import com.zenbevio.lib.utils.Logger;
import com.zenbevio.lib.utils.MainThread;
import com.zenbevio.cartoontheme.theme.base.stats.ThemeStatistics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 主题相关的辅助方法、其他通用方法
 * 
 */
public class ThemeUtils {
	// 解压文件
	public static boolean unzip(String filePath, String fileName) {
		// True only when every entry was written; any exception is logged and gives false, leaving
		// files already extracted in place.
		boolean rst = false;
		ZipFile zfile = null;
		try {
			// fileName names the target folder: ensureDirectory removes a plain file there or
			// creates the missing folder.
			File dir = ensureDirectory(fileName);
			fileName = dir.getAbsolutePath() + File.separator;
			// Entries whose names lead outside the folder stop the extraction.
			String root = new File(fileName).getCanonicalPath() + File.separator;
			zfile = new ZipFile(filePath);
			Enumeration zList = zfile.entries();
			ZipEntry ze = null;
			byte[] buf = new byte[1024];
			while (zList.hasMoreElements()) {
				ze = (ZipEntry) zList.nextElement();
				// The raw entry name is resolved against the canonical root, so a name such as
				// ../x lands outside it and aborts the whole extraction.
				if (!new File(fileName, ze.getName()).getCanonicalPath().startsWith(root)) {
					throw new IOException("Entry outside the folder: " + ze.getName());
				}
				if (ze.isDirectory()) {
					String dirstr = fileName + ze.getName();
					dir = new File(dirstr);
					dir.mkdirs();
					continue;
				}
				// Parent folders are created here too, since an archive need not list directory
				// entries before their files.
				File f = createEntryFile(fileName, ze.getName());
				OutputStream os = new BufferedOutputStream(new FileOutputStream(f));
				InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
				int readLen = 0;
				// Copied in 1024-byte chunks until read returns -1 at the end of the entry.
				while ((readLen = is.read(buf, 0, 1024)) != -1) {
					os.write(buf, 0, readLen);
				}
				is.close();
				os.close();
			}
			rst = true;
		} catch (Exception e) {
			Logger.error("ThemeUtils", "Exception", e);
		} finally {
			try {
				if (zfile != null) {
					zfile.close();
				}
			} catch (IOException e) {
				Logger.error("ThemeUtils", "Exception", e);
			}
		}
		return rst;
	}

	/**
	 * Adds every descendant of view in depth-first order, but not view itself: a root with
	 * children A (holding A1) and B yields A, A1, B. A view that is not a ViewGroup adds nothing.
	 */
	public static void collectViews(View view, ArrayList views) {
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				views.add(child);
				if (child instanceof ViewGroup) {
					collectViews(child, views);
				}
			}
		}
	}

	/**
	 * Deletes a plain file at the path or creates the folder when nothing exists there; an
	 * existing folder is left as it is.
	 */
	private static File ensureDirectory(String fullFilePath) {
		File file = new File(fullFilePath);
		if (file.isFile()) {
			file.delete();
		} else if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	/**
	 * Removes the file or the whole folder tree, root included.
	 */
	public static void deleteDirectory(File file) {
		deleteRecursively(file, true);
	}
	
	/**
	 * Builds the output File for a zip entry name split on '/': each segment but the last becomes
	 * a folder, which is created, and the last is the file name. Each segment is re-read from
	 * ISO-8859-1 bytes as GB2312, and kept as is if either charset is unsupported. A name made
	 * only of slashes returns rootDir itself.
	 */
	private static File createEntryFile(String rootDir, String rawFilePath) {
		String[] sp = rawFilePath.split("/");
		File f = new File(rootDir);
		if (sp.length < 1) {
			return f;
		}
		for (int i = 0; i < sp.length - 1; i++) {
			String dirStr = sp[i];
			try {
				dirStr = new String(dirStr.getBytes("8859_1"), "GB2312");
			} catch (UnsupportedEncodingException e) {
				Logger.error("ThemeUtils", "Exception", e);
			}
			f = new File(f, dirStr);
		}
		if (!f.exists()) {
			f.mkdirs();
		}
		String fileStr = sp[sp.length - 1];
		try {
			fileStr = new String(fileStr.getBytes("8859_1"), "GB2312");
		} catch (UnsupportedEncodingException e) {
			Logger.error("ThemeUtils", "Exception", e);
		}
		f = new File(f, fileStr);
		return f;
	}
	
	/**
	 * Children are always removed through deleteDirectory, so a folder is emptied fully and
	 * deleteSelf only decides whether the given file or folder goes too. A path that does not
	 * exist is left alone, and a null folder listing counts as empty.
	 */
	public static void deleteRecursively(File fileOrDirectory, boolean deleteSelf) {
		if (fileOrDirectory.isFile()) {
			if (deleteSelf) {
				fileOrDirectory.delete();
			}
			return;
		} else if (fileOrDirectory.isDirectory()) {
			File[] childFiles = fileOrDirectory.listFiles();
			if (childFiles == null || childFiles.length == 0) {
				if (deleteSelf) {
					fileOrDirectory.delete();
				}
				return;
			}
			for (File child : childFiles) {
				deleteDirectory(child);
			}
			if (deleteSelf) {
				fileOrDirectory.delete();
			}
		}
	}
	
	/**
	 * Waits for Downloader.download to return a result, reporting onStart first and progress up to
	 * 95 through DownloadListenerAdapter.
	 */
	public static void downloadTheme(Context context, String url, DownloadCallback callback) {
		if (callback != null) {
			callback.onStart();
		}

		File dir = DownloadPaths.getDir(context, DownloadPaths.getDownloadDirName());
		DownloadPaths.prepare();
		String fileName = DownloadPaths.getTempFileName();
		File apk = new File(dir, fileName);
		int ret = Downloader.download(url, apk.getAbsolutePath(),new DownloadListenerAdapter(callback));
		// A result of -1 marks failure: a retry toast is posted to the main thread, the temp file
		// is removed and the failure is reported.
		if (ret == -1) {
			MainThread.post(new RetryToastTask(context));
			if (apk != null && apk.exists()) {
				ThemeUtils.deleteDirectory(apk);
			}
			ThemeStatistics.report(false, "beautify_theme_detail", "click", "40", "inlet", "2");
		}
		// Reached after a failure too, so any download that was not cancelled ends with 100 and
		// onFinish.
		if (callback != null && !callback.isCancelled()) {
			callback.setProgress(100.0f);
			callback.onFinish();
		}
	}
	
	/**
	 * Returns false when no apk file is in the download folder; otherwise starts the package
	 * installer on it and returns true.
	 */
	public static boolean installApk(Context context) {
		File dir = DownloadPaths.getDir(context, DownloadPaths.getDownloadDirName());
		File apk = new File(dir, DownloadPaths.getApkFileName());
		if (apk.exists()) {
			Uri uri = Uri.fromFile(apk);
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(uri, "application/vnd.android.package-archive");
			// NEW_TASK lets a context that is not an activity start the installer.
			install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
            return true;
		} else {
			return false;
		}
	}
}
