/*
 * Stand-in for the launcher's download server: serves a placeholder launcher APK over HTTP on the
 * loopback address, at a free port. Used by the start and the tests only.
 */
package com.zenbevio.cartoontheme.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class LauncherApkServer implements HttpHandler {
    /** The placeholder APK: this many bytes of 'A'. */
    public static final int APK_SIZE = 64 * 1024;

    private final HttpServer server;

    public LauncherApkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/launcher.apk", this);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/launcher.apk";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] apk = new byte[APK_SIZE];
        Arrays.fill(apk, (byte) 'A');
        exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(apk);
        }
    }
}
