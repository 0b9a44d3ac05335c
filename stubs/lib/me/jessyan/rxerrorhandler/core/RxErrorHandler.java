// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app-wide place where stream errors that a
// subscriber does not handle itself end up; they are logged.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;

import timber.log.Timber;

public final class RxErrorHandler {
    private final Context context;

    public RxErrorHandler(@NonNull Context context) {
        this.context = context;
    }

    public void handleError(@NonNull Throwable t) {
        Timber.tag("RxErrorHandler").w(t, "Error in %s", context.getPackageName());
    }
}
