/*
 * Creates HeaderBoxPresenter objects from six providers. get() constructs the presenter from a
 * HeadFrameService and a HeadFrameView, then fills four member fields through HeaderBoxMembers in
 * a fixed sequence. A new presenter comes back from every call, and any exception from a provider
 * or the constructor propagates out of get() before the instance is returned.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.HeaderBoxPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.HeadFrameService;
import app.mvp.contract.HeadFrameView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeaderBoxPresenterFactory implements Factory<HeaderBoxPresenter> {
    public final Provider<HeadFrameService> useCase;
    public final Provider<HeadFrameView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Assignment only; the providers are held and queried lazily in get().
     */
    public HeaderBoxPresenterFactory(Provider<HeadFrameService> useCase2,Provider<HeadFrameView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * The returned presenter is complete only after all four setters finish; it is never exposed
     * half-initialised because the reference escapes only at return.
     */
    @Override
    public HeaderBoxPresenter get() {
        // Constructor injection covers the two contract types; the remaining dependencies come
        // through member setters below.
        HeaderBoxPresenter instance = new HeaderBoxPresenter(this.useCase.get(), this.repository.get());
        HeaderBoxMembers.setErrorHandler(instance, this.errorHandler.get());
        HeaderBoxMembers.setApplication(instance, this.application.get());
        HeaderBoxMembers.setImageLoader(instance, this.imageLoader.get());
        HeaderBoxMembers.setAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static factory method mirroring the constructor; each call builds a separate
     * HeaderBoxPresenterFactory.
     */
    public static HeaderBoxPresenterFactory create(Provider<HeadFrameService> useCase2, Provider<HeadFrameView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new HeaderBoxPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
