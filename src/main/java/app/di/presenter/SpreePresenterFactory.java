/*
 * Builds SpreePresenter instances on request. get() resolves a SpreeModel2 and a SpreeView for the
 * constructor, then resolves the error handler, Application, image loader and app manager and
 * hands each to SpreePresenterInjector. A new presenter is returned per call, with member
 * injection always completed before it is handed back.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SpreePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.SpreeModel2;
import app.mvp.contract.SpreeView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreePresenterFactory implements Factory<SpreePresenter> {
    public final Provider<SpreeModel2> useCase;
    public final Provider<SpreeView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Retains all six providers; none is called until get().
     */
    public SpreePresenterFactory(Provider<SpreeModel2> useCase2, Provider<SpreeView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Every call queries all six providers once each, in declaration order.
     */
    @Override
    public SpreePresenter get() {
        // The presenter is constructed before member injection, so its constructor cannot depend
        // on the four injected values.
        SpreePresenter instance = new SpreePresenter(this.useCase.get(), this.repository.get());
        SpreePresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        SpreePresenterInjector.injectApplication(instance, this.application.get());
        SpreePresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        SpreePresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, producing a new factory per call.
     */
    public static SpreePresenterFactory create(Provider<SpreeModel2> useCase2, Provider<SpreeView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new SpreePresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
