// Stand-in for the MVP framework's (com.jess.arms) request/response log printer; a config module supplies it.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {
    /** A request whose body is not text. */
    void printFileRequest(@NonNull Request request);

    void printJsonRequest(@NonNull Request request, @NonNull String bodyString);

    void printJsonResponse(long tookMs, boolean isSuccessful, int code, @NonNull String headers,
            @Nullable MediaType contentType, @Nullable String bodyString, @NonNull List<String> segments,
            @NonNull String message, @NonNull String responseUrl);

    /** A response whose body is not text. */
    void printFileResponse(long tookMs, boolean isSuccessful, int code, @NonNull String headers,
            @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl);
}
