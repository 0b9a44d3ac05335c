/*
 * Produces TitlePresenter objects from six providers. get() constructs the presenter from a
 * TitleService and a TitleView, then injects the error handler, Application, image loader and app
 * manager via TitlePresenterInjector before returning it. Each call yields a new presenter;
 * sharing of the underlying dependencies is decided by the providers passed in.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.TitlePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.TitleService;
import app.mvp.contract.TitleView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TitlePresenterFactory implements Factory<TitlePresenter> {
    public final Provider<TitleService> useCase;
    public final Provider<TitleView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Stores the providers; no dependency is resolved at construction time.
     */
    public TitlePresenterFactory(Provider<TitleService> useCase2,Provider<TitleView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * A provider failure aborts get() with its exception, and no presenter is returned.
     */
    @Override
    public TitlePresenter get() {
        // Constructor arguments come first, so TitleService and TitleView are resolved before any
        // of the four injected values.
        TitlePresenter instance = new TitlePresenter(this.useCase.get(), this.repository.get());
        TitlePresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        TitlePresenterInjector.injectApplication(instance, this.application.get());
        TitlePresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        TitlePresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static factory method forwarding its arguments to the constructor in the same order.
     */
    public static TitlePresenterFactory create(Provider<TitleService> useCase2, Provider<TitleView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new TitlePresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
