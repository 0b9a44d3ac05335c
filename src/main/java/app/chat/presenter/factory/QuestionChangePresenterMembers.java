/*
 * Static setters that assign QuestionChangePresenter's error handler, application, imageLoader and
 * appManager fields; QuestionChangePresenterFactory.get() calls them right after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.QuestionChangePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionChangePresenterMembers {
    /**
     * The presenter is in another package, so each field written here must be public; a rename
     * breaks these assignments.
     */
    public static void injectErrorHandler(QuestionChangePresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    /**
     * This presenter names its field application, not mApplication as in the siblings, so copied
     * setters must use this name.
     */
    public static void injectApplication(QuestionChangePresenter instance, Application application) {
        instance.application= application;
    }

    public static void injectImageLoader(QuestionChangePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(QuestionChangePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
