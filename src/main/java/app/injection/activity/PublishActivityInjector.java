/*
 * Supplies a PublishActivity with its RxErrorHandler by writing the given handler, null included,
 * into the errorHandler field.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.PublishActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishActivityInjector {

    public static void injectErrorHandler(PublishActivity activity, RxErrorHandler errorHandler) {
        activity.errorHandler = errorHandler;
    }
}
