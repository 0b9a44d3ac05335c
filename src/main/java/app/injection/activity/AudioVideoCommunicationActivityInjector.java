/*
 * Supplies an AudioVideoCommunicationActivity with its RxErrorHandler by writing the given
 * handler, null included, into the activity's errorHandler field.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.AudioVideoCommunicationActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioVideoCommunicationActivityInjector {

    public static void injectErrorHandler(AudioVideoCommunicationActivity activity, RxErrorHandler errorHandler) {
        activity.errorHandler = errorHandler;
    }
}
