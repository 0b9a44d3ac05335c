/*
 * Builds SetPresenter objects for Dagger from six providers captured at construction. Each get
 * call constructs a new presenter from the SettingsApi model and MakeFriendView view.
 * SetPresenterInjector then sets the error handler, application, image loader and app manager, in
 * that order, before returning it. The static create method is equivalent to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MakeFriendView;
import app.mvp.contract.SettingsApi;
import com.jalverex.chat.mvp.presenter.SetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetPresenterFactory implements Factory<SetPresenter> {
    /**
     * Read once per get, before viewProvider, because of left-to-right argument evaluation.
     */
    public final Provider<SettingsApi> modelProvider;

    public final Provider<MakeFriendView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public SetPresenterFactory(Provider<SettingsApi> modelProvider, Provider<MakeFriendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SetPresenter get() {
        // A fresh presenter each time, because the factory stores no instance.
        SetPresenter instance = new SetPresenter(modelProvider.get(), viewProvider.get());
        SetPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SetPresenterInjector.injectApplication(instance, applicationProvider.get());
        SetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // An exception from any provider propagates, and no presenter is returned.
        return instance;
    }

    /**
     * No checks on the arguments. A null provider fails only when get uses it.
     */
    public static SetPresenterFactory create(Provider<SettingsApi> modelProvider, Provider<MakeFriendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
