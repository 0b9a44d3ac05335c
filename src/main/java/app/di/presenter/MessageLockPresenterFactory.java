/*
 * Builds MessageLockPresenter objects for Dagger from six providers fixed at construction. Every
 * get call constructs a new presenter from the SignOutModel and SwitchView values.
 * MessageLockPresenterInjector then sets the error handler, application, image loader and app
 * manager on it, in that order, before returning it. The static create method simply forwards to
 * the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.SignOutModel;
import app.mvp.contract.SwitchView;
import com.jalverex.chat.mvp.presenter.MessageLockPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageLockPresenterFactory implements Factory<MessageLockPresenter> {
    /**
     * Read once per get, before viewProvider, because Java evaluates constructor arguments left to
     * right.
     */
    public final Provider<SignOutModel> modelProvider;

    public final Provider<SwitchView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public MessageLockPresenterFactory(Provider<SignOutModel> modelProvider, Provider<SwitchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MessageLockPresenter get() {
        // No caching happens here. Each call produces a distinct presenter.
        MessageLockPresenter instance = new MessageLockPresenter(modelProvider.get(), viewProvider.get());
        MessageLockPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessageLockPresenterInjector.injectApplication(instance, applicationProvider.get());
        MessageLockPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessageLockPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // An exception thrown by any provider propagates out of get, and the half-initialised
        // presenter is discarded.
        return instance;
    }

    /**
     * Argument order mirrors the constructor. The parameters have distinct types, so a misplaced
     * argument fails to compile.
     */
    public static MessageLockPresenterFactory create(Provider<SignOutModel> modelProvider, Provider<SwitchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessageLockPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
