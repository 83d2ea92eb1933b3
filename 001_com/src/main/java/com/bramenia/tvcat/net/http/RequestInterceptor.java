package com.bramenia.tvcat.net.http;

import com.blankj.utilcode.util.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

/**
 * Logs each request and its response. The request is passed on unchanged, and the response is
 * returned to the caller.
 */
public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Connection connection = chain.connection();
        Request request1 = chain.request();
        RequestBody requestBody = request1.body();
        boolean hasBody = requestBody != null;
        // On an application interceptor chain.connection() is null, so the protocol then shows as
        // HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = "--> " + request1.method() + ' ' + request1.url() + ' ' + protocol;
        if (hasBody) {
            requestStartMessage = requestStartMessage + " (" + requestBody.contentLength() + "-byte body)";
        }

        if (hasBody) {
            if (requestBody.contentType() != null) {
                requestStartMessage = requestStartMessage + "Content-Type: " + requestBody.contentType();
            }
            // A content length of -1 means the length is unknown, so it is left out.
            if (requestBody.contentLength() != -1) {
                requestStartMessage = requestStartMessage + "Content-Length: " + requestBody.contentLength();
            }
        }

        Headers headers = request1.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                requestStartMessage = requestStartMessage + name + ": " + headers.value(i);
            }
        }

        if (!hasBody) {
            requestStartMessage = requestStartMessage + "--> END " + request.method();
        } else if (bodyEncoded(request.headers())) {
            requestStartMessage = requestStartMessage + "--> END " + request.method() + " (encoded body omitted)";
        } else {
            Buffer buffer = new Buffer();
            // The body is written once into this buffer and again when the request is sent, so it
            // must allow repeated writes.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // A charset named in the Content-Type wins; otherwise the body is read as UTF-8.
                charset = contentType.charset(UTF8);
            }

            if (isPlaintext(buffer)) {
                requestStartMessage = requestStartMessage + "\n" + buffer.readString(charset) + "\n";
                requestStartMessage = requestStartMessage + "--> END " + request.method()
                        + " (" + requestBody.contentLength() + "-byte body)";
            } else {
                requestStartMessage = requestStartMessage + "--> END " + request.method() + " (binary "
                        + requestBody.contentLength() + "-byte body omitted)";
            }
        }
        LogUtils.d(requestStartMessage);
        // Only the time spent in proceed() is measured.
        long t1 = System.nanoTime();
        long t2;
        Response response;
        try {
            response = chain.proceed(request);
            t2 = System.nanoTime();
        } catch (Exception e) {
            LogUtils.e("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // For example, a length of 120 gives "120-byte", and -1 gives "unknown-length".
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        String logInfo = "<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + tookMs + "ms" + bodySize + " body)";

        Headers headers1 = response.headers();
        for (int i = 0, count = headers1.size(); i < count; i++) {
            logInfo = logInfo + headers1.name(i) + ": " + headers1.value(i);
        }

        // Responses that have no body under HTTP rules, such as HEAD, 204 or 304, are returned
        // without reading. So are encoded responses.
        if (!HttpHeaders.hasBody(response)) {
        } else if (bodyEncoded(response.headers())) {
        } else {
            BufferedSource source = responseBody.source();
            // Buffering the whole body lets it be inspected here while the caller can still read
            // all of it from the same source.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            if (!isPlaintext(buffer)) {
                logInfo = logInfo + "<-- END HTTP (binary " + buffer.size() + "-byte body omitted)";
                LogUtils.d(logInfo);
                return response;
            }

            if (contentLength != 0) {
                // clone() reads from a copy, so the buffered bytes stay available for the caller.
                logInfo = logInfo + "\n" + buffer.clone().readString(charset) + "\n";
            }

            logInfo = logInfo + "<-- END HTTP (" + buffer.size() + "-byte body)";
        }
        LogUtils.d(logInfo);
        return response;
    }
    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes and at most 16 code points. For example, a 10-byte body is
            // copied whole, and a 500-byte body contributes only its first 64 bytes.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Whitespace controls such as tab and newline are allowed. Any other control code
                // point, for example NUL, marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or "identity" means the body is not encoded. Any other value, such as
        // gzip, counts as encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

}
