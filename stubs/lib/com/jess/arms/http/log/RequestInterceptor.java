// Stand-in for the MVP framework's (com.jess.arms) OkHttp interceptor: runs the app's GlobalHttpHandler
// before and after each call and prints both through the FormatPrinter.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    @Nullable
    private final GlobalHttpHandler handler;
    @Nullable
    private final FormatPrinter printer;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable FormatPrinter printer) {
        this.handler = handler;
        this.printer = printer;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        // The framework's interceptor prints only as far as its logging level allows, but this
        // stub has no level, so it prints every request and response whenever a printer is set.
        if (printer != null) {
            RequestBody body = request.body();
            if (body != null && isParseable(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                printer.printJsonRequest(request, buffer.readString(charset(body.contentType())));
            } else {
                printer.printFileRequest(request);
            }
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody responseBody = response.body();
        String bodyString = null;
        MediaType contentType = responseBody != null ? responseBody.contentType() : null;
        // The body is read as text in its charset just as it arrives; the framework's interceptor
        // first decompresses a gzip or zlib encoded body, which this stub does not.
        if (responseBody != null && isParseable(contentType)) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            bodyString = source.getBuffer().clone().readString(charset(contentType));
        }
        if (printer != null) {
            String url = response.request().url().toString();
            if (bodyString != null) {
                printer.printJsonResponse(tookMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        contentType, bodyString, response.request().url().encodedPathSegments(), response.message(), url);
            } else {
                printer.printFileResponse(tookMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        response.request().url().encodedPathSegments(), response.message(), url);
            }
        }
        if (handler != null) {
            return handler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static Charset charset(@Nullable MediaType type) {
        Charset charset = type != null ? type.charset(StandardCharsets.UTF_8) : null;
        return charset != null ? charset : StandardCharsets.UTF_8;
    }

    /** Bodies that are read as text. */
    public static boolean isParseable(@Nullable MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || isJson(type) || subtype.contains("xml") || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    public static boolean isJson(@Nullable MediaType type) {
        return type != null && type.subtype().toLowerCase().contains("json");
    }
}
