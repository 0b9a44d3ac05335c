/*
 * Gives an UploadPhotoFragment its RxErrorHandler by writing the fragment's errorHandler field
 * directly.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.UploadPhotoFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPhotoFragmentInjector {
    public static void injectErrorHandler(UploadPhotoFragment fragment, RxErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
}
