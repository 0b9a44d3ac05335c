/*
 * Supplies MovementPicturePresenter instances through Dagger's Factory interface from six
 * providers held in final fields. get() first builds the presenter with the CommentModel and
 * MovementListView values, then lets MovementPicturePresenterInjector assign the error handler,
 * application, image loader and app manager. Each get() call produces a fresh presenter and
 * queries every provider exactly once. create() is a static wrapper around the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CommentModel;
import app.mvp.contract.MovementListView;
import com.jalverex.chat.mvp.presenter.MovementPicturePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * 图文发表
 * Presenter 的工厂类
 * ================================================
 */
public final class MovementPicturePresenterFactory implements dagger.internal.Factory<MovementPicturePresenter> {
    /**
     * Source of the CommentModel passed as the first constructor argument.
     */
    public final Provider<CommentModel> modelProvider;
    /**
     * Source of the MovementListView passed as the second constructor argument.
     */
    public final Provider<MovementListView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Nothing is resolved here; dependencies are pulled from the providers each time get() is
     * called.
     */
    public MovementPicturePresenterFactory(final Provider<CommentModel> modelProvider,
                                  final Provider<MovementListView> repositoryProvider,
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
    public MovementPicturePresenter get() {
        // The presenter must exist before the injector calls can write into it, so the four
        // injected values are not available during construction.
        MovementPicturePresenter presenter = new MovementPicturePresenter(modelProvider.get(), repositoryProvider.get());
        MovementPicturePresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        MovementPicturePresenterInjector.setApplication(presenter, applicationProvider.get());
        MovementPicturePresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        MovementPicturePresenterInjector.setAppManager(presenter, appManagerProvider.get());
        // Returned fully populated: the two constructor values plus the four fields set by the
        // injector.
        return presenter;
    }

    public static MovementPicturePresenterFactory create(final Provider<CommentModel> modelProvider,
                                                  final Provider<MovementListView> repositoryProvider,
                                                  final Provider<RxErrorHandler> errorHandlerProvider,
                                                  final Provider<Application> applicationProvider,
                                                  final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                  final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // Forwards the six providers in constructor order.
        return new MovementPicturePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
