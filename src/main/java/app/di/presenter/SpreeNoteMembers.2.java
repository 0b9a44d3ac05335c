package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SpreeNotePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SpreeNotePresenter fields. Values are stored without a null check, so a null
 * argument is kept as given.
 */
public final class SpreeNoteMembers {

    public static void setErrorHandler(SpreeNotePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SpreeNotePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SpreeNotePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SpreeNotePresenter instance, AppManager appManager) {
        // The AppManager goes into the field named repositoryManager.
        instance.repositoryManager = appManager;
    }
}
