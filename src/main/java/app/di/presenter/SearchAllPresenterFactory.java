/*
 * Creates SearchAllPresenter instances from a LiveService and a LiveSearchView, then supplies the
 * error handler, Application, image loader and app manager through SearchAllPresenterInjector.
 * Each get() call builds a separate presenter and queries every provider once; whether repeated
 * calls share the same LiveService or framework objects depends on the provider bindings, not on
 * this factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearchAllPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.LiveService;
import app.mvp.contract.LiveSearchView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenterFactory implements Factory<SearchAllPresenter> {
    public final Provider<LiveService> useCase;
    public final Provider<LiveSearchView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Only records the providers; resolution happens lazily in get().
     */
    public SearchAllPresenterFactory(Provider<LiveService> useCase2,Provider<LiveSearchView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Exceptions from any provider or from the constructor propagate unchanged out of get().
     */
    @Override
    public SearchAllPresenter get() {
        // LiveService is resolved before LiveSearchView because Java evaluates constructor
        // arguments left to right.
        SearchAllPresenter instance = new SearchAllPresenter(this.useCase.get(), this.repository.get());
        // The four inject calls write independent values, so their relative order only affects
        // when each provider is queried.
        SearchAllPresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        SearchAllPresenterInjector.injectApplication(instance, this.application.get());
        SearchAllPresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        SearchAllPresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static helper that constructs the factory from the same six providers.
     */
    public static SearchAllPresenterFactory create(Provider<LiveService> useCase2, Provider<LiveSearchView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new SearchAllPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
