/*
 * Supplies ShopCertificationPresenter objects through Dagger's Factory interface. Six Providers
 * are stored at construction. On each get(), SpareModel2 and CouponView are fetched and passed to
 * the presenter's constructor. The RxErrorHandler, Application, image loader and app manager are
 * then fetched and set on the new presenter by ShopCertificationPresenterInjector. Every get()
 * returns a new presenter, and each provider is called once per get().
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CouponView;
import app.mvp.contract.SpareModel2;
import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopCertificationPresenterFactory implements Factory<ShopCertificationPresenter> {
    public final Provider<SpareModel2> modelProvider;
    public final Provider<CouponView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ShopCertificationPresenterFactory(Provider<SpareModel2> modelProvider,
        Provider<CouponView> viewProvider,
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
     * Alternative to the constructor with the same effect. A null provider is accepted here and
     * fails only once get() calls it.
     */
    public static ShopCertificationPresenterFactory create(
        Provider<SpareModel2> modelProvider,
        Provider<CouponView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ShopCertificationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ShopCertificationPresenter get() {
        // The constructor runs first, and field injection follows. The presenter's constructor
        // therefore runs before this factory has set the four injected fields.
        ShopCertificationPresenter instance = new ShopCertificationPresenter(modelProvider.get(), viewProvider.get());
        ShopCertificationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCertificationPresenterInjector.injectApplication(instance, applicationProvider.get());
        ShopCertificationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShopCertificationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
