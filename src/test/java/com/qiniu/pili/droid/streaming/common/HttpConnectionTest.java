/*
 * Checks that `HttpConnection.send(true)` gzip-compresses a POST body and labels it with
 * `Content-Encoding: gzip`, using a JDK `HttpServer` on a local port that unzips the body only
 * when that header is present.
 */
package com.qiniu.pili.droid.streaming.common;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTest {

    @Test // a zipped POST says that it is gzip, so the server reads the body that was sent
    public void zippedPostDeclaresGzip() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] got = new String[1];
        server.createContext("/", ex -> {
            // Without the header the compressed bytes are read as they are, so the check of
            // `got[0]` below fails unless the header was sent.
            InputStream in = "gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody();
            got[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ok.length);
            ex.getResponseBody().write(ok);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/qos";
            assertEquals("ok", new HttpConnection("POST", url, "{\"fps\":25}").send(true));
            assertEquals("{\"fps\":25}", got[0]);
        } finally {
            // `stop(0)` in the finally block frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
