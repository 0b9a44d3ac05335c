/*
 * Supplies PlaceOrderPresenter instances built from a ShopService and a ShopView, with four
 * further dependencies injected afterwards through PlaceOrderPresenterInjector. Each get() call
 * constructs a new presenter, resolves all six providers in a fixed order and returns the
 * presenter only once every inject call has finished, so callers never receive one that is missing
 * a member set by this factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PlaceOrderPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.ShopService;
import app.mvp.contract.ShopView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlaceOrderPresenterFactory implements Factory<PlaceOrderPresenter> {
    public final Provider<ShopService> useCase;
    public final Provider<ShopView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Keeps the providers for later; they are not called during construction of the factory.
     */
    public PlaceOrderPresenterFactory(Provider<ShopService> useCase2,Provider<ShopView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Resolution order: ShopService, ShopView, error handler, Application, image loader, app
     * manager.
     */
    @Override
    public PlaceOrderPresenter get() {
        // Built before injection, so the presenter's constructor cannot use the injected members.
        PlaceOrderPresenter instance = new PlaceOrderPresenter(this.useCase.get(), this.repository.get());
        PlaceOrderPresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        PlaceOrderPresenterInjector.injectApplication(instance, this.application.get());
        PlaceOrderPresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        PlaceOrderPresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static factory method that returns a new PlaceOrderPresenterFactory wrapping the same six
     * providers.
     */
    public static PlaceOrderPresenterFactory create(Provider<ShopService> useCase2, Provider<ShopView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new PlaceOrderPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
