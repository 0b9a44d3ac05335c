package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftWallModel2;
import app.mvp.contract.GiftWallView;
import com.jalverex.chat.mvp.presenter.GiftWallPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Every get() builds a separate GiftWallPresenter. Nothing is cached.
 */
public final class GiftWallPresenterFactory implements b_2<GiftWallPresenter> {
    public final a_2<GiftWallModel2> modelProvider;
    public final a_2<GiftWallView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Keeps the holders without calling them. Dependencies are fetched only inside get(), once per
     * presenter.
     */
    public GiftWallPresenterFactory(a_2<GiftWallModel2> modelProvider,
        a_2<GiftWallView> viewProvider,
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
     * Static wrapper over the constructor, with identical argument order.
     */
    public static GiftWallPresenterFactory create(
        a_2<GiftWallModel2> modelProvider,
        a_2<GiftWallView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new GiftWallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public GiftWallPresenter get() {
        // Model and view are passed to the constructor, so they exist before the field injection
        // below.
        GiftWallPresenter instance = new GiftWallPresenter(modelProvider.get(), viewProvider.get());
        // These four are set as fields after construction, so the constructor cannot depend on
        // them.
        GiftWallPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GiftWallPresenterInjector.injectApplication(instance, applicationProvider.get());
        GiftWallPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GiftWallPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
