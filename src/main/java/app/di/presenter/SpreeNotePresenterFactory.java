/*
 * Creates SpreeNotePresenter objects for Dagger from six providers kept in final fields. get()
 * constructs the presenter from the ShareService and SearchView values, then uses SpreeNoteMembers
 * to set the error handler, application, image loader and app manager on it. Those four are
 * assigned after construction, so they are not available to the presenter's constructor. Every
 * get() call builds a new presenter and calls each provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShareService;
import app.mvp.contract.SearchView;
import com.jalverex.chat.mvp.presenter.SpreeNotePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class SpreeNotePresenterFactory implements dagger.internal.Factory<SpreeNotePresenter> {
    /**
     * Provides the ShareService given as the first constructor argument.
     */
    public final Provider<ShareService> modelProvider;
    /**
     * Provides the SearchView given as the second constructor argument.
     */
    public final Provider<SearchView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public SpreeNotePresenterFactory(final Provider<ShareService> modelProvider,
                                     final Provider<SearchView> repositoryProvider,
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
    public SpreeNotePresenter get() {
        // Must come before the setter calls, since they write into this instance.
        SpreeNotePresenter presenter = new SpreeNotePresenter(modelProvider.get(), repositoryProvider.get());
        // SpreeNoteMembers writes this into the presenter's errorHandler field; the application
        // and image loader go into application and imageLoader.
        SpreeNoteMembers.setErrorHandler(presenter, errorHandlerProvider.get());
        SpreeNoteMembers.setApplication(presenter, applicationProvider.get());
        SpreeNoteMembers.setImageLoader(presenter, imageLoaderProvider.get());
        // SpreeNoteMembers stores the app manager value in the presenter's appManager
        // field.
        SpreeNoteMembers.setAppManager(presenter, appManagerProvider.get());
        // The result holds the two constructor values and the four field values.
        return presenter;
    }

    /**
     * Static shortcut for the constructor with identical parameter order.
     */
    public static SpreeNotePresenterFactory create(final Provider<ShareService> modelProvider,
                                                             final Provider<SearchView> repositoryProvider,
                                                             final Provider<RxErrorHandler> errorHandlerProvider,
                                                             final Provider<Application> applicationProvider,
                                                             final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                             final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        return new SpreeNotePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
