/*
 * Produces Test2Presenter objects as a Dagger factory from six providers held in final fields.
 * get() builds the presenter from the SearchModel and TopicView values, then lets Test2Members set
 * the error handler, application, image loader and app manager. Since these four come after
 * construction, the presenter's constructor cannot use them. Each get() creates a new presenter
 * and calls each provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.SearchModel;
import app.mvp.contract.TopicView;
import com.jalverex.chat.mvp.presenter.Test2Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class Test2PresenterFactory implements dagger.internal.Factory<Test2Presenter> {
    /**
     * Provides the SearchModel passed as the first constructor argument.
     */
    public final Provider<SearchModel> modelProvider;
    /**
     * Provides the TopicView passed as the second constructor argument.
     */
    public final Provider<TopicView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Stores the providers without calling them; a null provider only fails once get()
     * dereferences it.
     */
    public Test2PresenterFactory(final Provider<SearchModel> modelProvider,
                                 final Provider<TopicView> repositoryProvider,
                                 final Provider<RxErrorHandler> errorHandlerProvider,
                                 final Provider<Application> applicationProvider,
                                 final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                 final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    @Override
    public Test2Presenter get() {
        // Created before the Test2Members calls because those write into this instance; only the
        // model and the view are available while the constructor runs.
        Test2Presenter presenter = new Test2Presenter(modelProvider.get(), repositoryProvider.get());
        // Test2Members stores these in mErrorHandler, mApplication, mImageLoader and mAppManager.
        Test2Members.setErrorHandler(presenter, errorHandlerProvider.get());
        Test2Members.setApplication(presenter, applicationProvider.get());
        Test2Members.setImageLoader(presenter, imageLoaderProvider.get());
        Test2Members.setAppManager(presenter, appManagerProvider.get());
        // Returned with all six dependencies set.
        return presenter;
    }

    public static Test2PresenterFactory create(final Provider<SearchModel> modelProvider,
                                                 final Provider<TopicView> repositoryProvider,
                                                 final Provider<RxErrorHandler> errorHandlerProvider,
                                                 final Provider<Application> applicationProvider,
                                                 final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                 final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // Forwards the providers in constructor order.
        return new Test2PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
