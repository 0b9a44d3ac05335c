/*
 * Acts as the Dagger Factory for the photo-upload presenter, holding six providers fixed at
 * construction. Each get call builds a new presenter with the model and view providers' values. It
 * then makes four static UploadPhotoPresenterInjector calls, each with one value from the
 * remaining providers, before returning the presenter. The static create method only forwards to
 * the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.TagView2;
import app.mvp.contract.VipApi;
import com.jalverex.chat.mvp.presenter.UploadPhotoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies UploadPhotoPresenter. VipApi and TagView2 are passed to the constructor, and
 * four more dependencies are injected into fields.
 */
public final class UploadPhotoPresenterFactory implements Factory<UploadPhotoPresenter> {
    /**
     * Read once per get, before viewProvider, because Java evaluates constructor arguments left to
     * right.
     */
    public final Provider<VipApi> modelProvider;

    public final Provider<TagView2> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public UploadPhotoPresenterFactory(Provider<VipApi> modelProvider, Provider<TagView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UploadPhotoPresenter get() {
        // Nothing is cached here. Every call constructs a distinct presenter.
        UploadPhotoPresenter instance = new UploadPhotoPresenter(modelProvider.get(), viewProvider.get());
        UploadPhotoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UploadPhotoPresenterInjector.injectApplication(instance, applicationProvider.get());
        UploadPhotoPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
        UploadPhotoPresenterInjector.injectRepositoryManager(instance, appManagerProvider.get());
        // Any exception from a provider or an injector call propagates, and no presenter is
        // returned.
        return instance;
    }

    /**
     * No validation occurs. A null provider is only noticed when get dereferences it.
     */
    public static UploadPhotoPresenterFactory create(Provider<VipApi> modelProvider, Provider<TagView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UploadPhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
