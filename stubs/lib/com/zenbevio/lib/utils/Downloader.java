/*
 * Stand-in for the maker's utility library (not served): a plain HTTP GET into a file.
 */
package com.zenbevio.lib.utils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
    /**
     * Writes the body at url to path, reporting progress and polling for cancellation. Returns the
     * number of bytes written, or -1 when the download failed or was cancelled.
     */
    public static int download(String url, String path, DownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            listener.onStart();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            int total = connection.getContentLength();
            int done = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                int read;
                while ((read = in.read(buf)) != -1) {
                    if (listener.isCancelled()) {
                        return -1;
                    }
                    out.write(buf, 0, read);
                    done += read;
                    listener.onProgress(done, total > 0 ? total : done);
                }
            }
            return total > 0 && done != total ? -1 : done;
        } catch (Exception e) {
            Logger.error("Downloader", "download failed: " + url, e);
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
