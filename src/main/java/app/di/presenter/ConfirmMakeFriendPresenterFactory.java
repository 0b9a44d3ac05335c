/*
 * Creates ConfirmMakeFriendPresenter instances through Dagger's Factory contract. The six
 * Providers handed to the constructor or to create() are kept unchanged. On each get(), the
 * UserInfoModel and UserInfoView providers feed the presenter's two-argument constructor. The
 * remaining four providers are then read and their results stored on the new presenter through
 * ConfirmMakeFriendPresenterInjector. Whether presenters share these objects depends on the
 * providers passed in, because this class only calls them.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;
import com.jalverex.chat.mvp.presenter.ConfirmMakeFriendPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmMakeFriendPresenterFactory implements Factory<ConfirmMakeFriendPresenter> {
    public final Provider<UserInfoModel> modelProvider;
    public final Provider<UserInfoView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ConfirmMakeFriendPresenterFactory(Provider<UserInfoModel> modelProvider,
        Provider<UserInfoView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor. The providers are not called or checked until get().
     */
    public static ConfirmMakeFriendPresenterFactory create(
        Provider<UserInfoModel> modelProvider,
        Provider<UserInfoView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ConfirmMakeFriendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ConfirmMakeFriendPresenter get() {
        // The steps run in a fixed order: construct first, then inject the error handler,
        // Application, image loader and app manager. Code inside the presenter's constructor
        // therefore runs before any of those four fields is set by this factory.
        ConfirmMakeFriendPresenter instance = new ConfirmMakeFriendPresenter(modelProvider.get(), viewProvider.get());
        ConfirmMakeFriendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ConfirmMakeFriendPresenterInjector.injectApplication(instance, applicationProvider.get());
        ConfirmMakeFriendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ConfirmMakeFriendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
