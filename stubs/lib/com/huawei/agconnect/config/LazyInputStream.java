// Stand-in for com.huawei.agconnect.config.LazyInputStream (Huawei AGConnect): opens the
// configuration stream when it is first read.
package com.huawei.agconnect.config;

import android.content.Context;
import java.io.InputStream;

public abstract class LazyInputStream {
    private final Context context;
    private InputStream stream;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream get(Context context);

    public final InputStream loadInputStream() {
        if (stream == null) stream = get(context);
        return stream;
    }

    public final void close() {
        try {
            if (stream != null) stream.close();
        } catch (java.io.IOException ignored) {
        }
        stream = null;
    }
}
