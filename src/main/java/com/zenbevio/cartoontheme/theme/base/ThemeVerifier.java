package com.zenbevio.cartoontheme.theme.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Copies a theme archive to zipPath and accepts it only when its zip comment is the hex
 * HMAC-SHA256, keyed with the secret, of the key followed by each entry's name and CRC-32 in
 * archive order. The copy stays at zipPath either way.
 */
class ThemeVerifier {
    static boolean verify(InputStream in, String zipPath, String key, String secret) {
        try {
            File zip = new File(zipPath);
            // Creates missing parent folders. The copy overwrites any file already at zipPath.
            zip.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(zip);
            byte[] buf = new byte[1024];
            int readLen;
            while ((readLen = in.read(buf)) != -1) {
                out.write(buf, 0, readLen);
            }
            out.close();
            in.close();

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256"));
            // The key goes in before any entry, so the same entries under another key give another
            // digest.
            mac.update(key.getBytes("UTF-8"));
            ZipFile zfile = new ZipFile(zip);
            String comment = zfile.getComment();
            Enumeration entries = zfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // The name and the CRC are joined as decimal text, e.g. "a.png" with CRC 255 gives
                // "a.png255".
                mac.update((entry.getName() + entry.getCrc()).getBytes("UTF-8"));
            }
            zfile.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal()) {
                // Two lowercase hex digits per byte, so a matching comment is 64 lowercase
                // characters.
                hex.append(String.format("%02x", b));
            }
            // A missing comment is null and never matches.
            return hex.toString().equals(comment);
        } catch (Exception e) {
            return false;
        }
    }
}
