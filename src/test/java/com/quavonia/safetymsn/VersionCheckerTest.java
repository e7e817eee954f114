/*
 * Runs the update check against a small HTTP server on the loopback address, pointing
 * MarketVersionChecker's URL at it, and expects an update to be needed only when the listed
 * version is newer than the installed one. The server's handler reads listedVersion on each
 * request, so each assignment changes what the next check sees. Version 3.1.10 counts as newer
 * while 3.1.3 does not, so the parts are compared as numbers, not as text.
 */
package com.quavonia.safetymsn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The update check against a page on this machine that stands in for the store's app page. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {

    private static String listedVersion;

    private boolean needsUpdate() throws Exception {
        // The check runs as an async task, and the test blocks for up to ten seconds for its
        // result.
        return new VersionChecker().execute(RuntimeEnvironment.getApplication()).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void newerStoreVersionMeansUpdate() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/", exchange -> {
            byte[] page = ("<html><body><div><span class=\"BgcNfc\">Current Version</span><span> " + listedVersion
                    + " </span></div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        store.start();
        MarketVersionChecker.MARKET_URL = "http://127.0.0.1:" + store.getAddress().getPort() + "/store/apps/details?id=";
        try {
            listedVersion = "3.2.0";
            assertTrue(needsUpdate());
            listedVersion = "3.1.10";
            assertTrue(needsUpdate());
            listedVersion = "3.1.3";
            assertFalse(needsUpdate());
        } finally {
            // stop(0) closes the server at once without waiting on open exchanges.
            store.stop(0);
        }
        // nothing listening: the default version, older than the installed one
        assertFalse(needsUpdate());
    }
}
