/*
 * Writes the supplied RxErrorHandler into an UploadCardActivity's mErrorHandler field, keeping the
 * same object the caller passed.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.UploadCardActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadCardActivityInjector {

    public static void injectErrorHandler(UploadCardActivity activity, RxErrorHandler errorHandler) {
        activity.mErrorHandler = errorHandler;
    }
}
