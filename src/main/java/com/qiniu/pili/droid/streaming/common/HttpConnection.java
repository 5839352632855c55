/*
 * Sends one HTTP request and returns the response body as a string. The constructor fixes method,
 * URL and body. send then optionally appends a DNS-resolved ip query parameter to the URL,
 * configures the connection with 5-second timeouts, writes the body for POST as plain or gzip
 * bytes, and reads the reply. Only a 200 response yields a body; other statuses, timeouts and I/O
 * failures are logged and give null. The content type defaults to UTF-8 plain text unless
 * setContentType was called before send.
 */
package com.qiniu.pili.droid.streaming.common;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Domain;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

public class HttpConnection {
    private final String method;
    private final String url;
    private final String body;
    private String contentType;
    private String contentEncoding;

    public HttpConnection(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    private String appendResolvedIp(String originUrl) {
        String resultUrl = originUrl;
        try {
            URI uri = new URI(originUrl);
            if (StreamingProfile.getDnsManager() != null && !DnsManager.validIP(uri.getHost())) {
                try {
                    InetAddress[] inetAddresses = StreamingProfile.getDnsManager().queryInetAdress(new Domain(uri.getHost()));
                    if (inetAddresses.length > 0) {
                        String ip = inetAddresses[0].toString().substring(1);
                        resultUrl = originUrl + (uri.getQuery() == null ? "?" : "&") + "ip=" + ip;
                    }
                } catch (IOException e) {
                    Log2.network.warn("HttpConnection", "DnsManager query inet address failed");
                }
            }
        } catch (URISyntaxException e) {
            Log2.network.warn("HttpConnection", "DnsManager query inet address failed");
        }
        return resultUrl;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * isZip gzips a POST body and declares it as gzip encoded. A fixed length is declared only for
     * plain bodies, because the compressed size is not known in advance.
     */
    public String send(boolean isZip) {
        String response = null;
        HttpURLConnection connection = null;
        try {
            URL urlObject = new URL(appendResolvedIp(url));
            connection = (HttpURLConnection) urlObject.openConnection();
            // A null body is sent as zero bytes, so the POST length checks below treat it as
            // empty.
            byte[] postData = new byte[0];
            if (body != null) {
                postData = body.getBytes("UTF-8");
            }
            connection.setRequestMethod(method);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            boolean doOutput = false;
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                doOutput = true;
                // An empty gzip request sets no Content-Encoding, since no body is written for it
                // below.
                if (!isZip) {
                    connection.setFixedLengthStreamingMode(postData.length);
                } else if (postData.length > 0) {
                    contentEncoding = "gzip";
                }
            }

            if (contentType == null) {
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                connection.setRequestProperty("Content-Type", contentType);
            }

            if (contentEncoding != null) {
                connection.setRequestProperty("Content-Encoding", contentEncoding);
            }

            if (doOutput && postData.length > 0) {
                OutputStream outputStream = connection.getOutputStream();
                // The body is compressed fully in memory first, and only the compressed bytes
                // reach the connection.
                if (isZip){
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOutputStream);
                    gzip.write(postData);
                    gzip.close();
                    outputStream.write(byteArrayOutputStream.toByteArray());
                } else {
                    outputStream.write(postData);
                }
                outputStream.flush();
                outputStream.close();
            }
            // getResponseCode sends the request if it has not gone out yet. For any status other
            // than 200, the body is read from the error stream instead, which may be null.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                response = readStream(is);
                is.close();
            } else {
                String errString;
                InputStream es = connection.getErrorStream();
                if (es != null) {
                    errString = readStream(es);
                    es.close();
                } else {
                    errString = "NO ERROR RESPONSE FOR " + url;
                }
                Log2.network.error("HttpConnection", "sendHttpMessage: response code = " + responseCode + ", response = " + errString);
            }
        } catch (SocketTimeoutException e) {
            e.getMessage();
            Log2.network.error("HttpConnection", "SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            e.getMessage();
            Log2.network.error("HttpConnection", "IOException: " + e.getMessage());
        } finally {
            if (connection != null) {
                // Disconnecting on every path, including failures, releases the underlying
                // connection.
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * The \A delimiter matches only at the start of input, so the Scanner returns the whole stream
     * as one token; an empty stream yields an empty string.
     */
    private String readStream(InputStream is) {
        String string;
        Scanner scanner = new Scanner(is).useDelimiter("\\A");
        string = scanner.hasNext() ? scanner.next() : "";
        return string;
    }
}
