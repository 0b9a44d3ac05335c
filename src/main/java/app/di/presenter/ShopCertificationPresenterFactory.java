package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CouponView;
import app.mvp.contract.SpareModel2;
import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new ShopCertificationPresenter on every get(). Nothing is cached, so each call yields a
 * separate presenter.
 */
public final class ShopCertificationPresenterFactory implements b_2<ShopCertificationPresenter> {
    public final a_2<SpareModel2> modelProvider;
    public final a_2<CouponView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Keeps the six holders without calling get() on them. Each dependency is fetched only when
     * get() builds a presenter.
     */
    public ShopCertificationPresenterFactory(a_2<SpareModel2> modelProvider,
        a_2<CouponView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ShopCertificationPresenterFactory create(
        a_2<SpareModel2> modelProvider,
        a_2<CouponView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new ShopCertificationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ShopCertificationPresenter get() {
        // Model and view arrive through the constructor and are the only dependencies the
        // presenter has during construction.
        ShopCertificationPresenter instance = new ShopCertificationPresenter(modelProvider.get(), viewProvider.get());
        // The remaining four are assigned after the constructor returns, so the constructor cannot
        // rely on them.
        ShopCertificationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCertificationPresenterInjector.injectApplication(instance, applicationProvider.get());
        ShopCertificationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShopCertificationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
