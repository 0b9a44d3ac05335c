package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StarCoinModel;
import app.mvp.contract.StarCoinView;
import com.jalverex.chat.mvp.presenter.StarCoinRecordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() builds a fresh StarCoinRecordPresenter. No instance is kept, so callers never share
 * one.
 */
public final class StarCoinRecordPresenterFactory implements b_2<StarCoinRecordPresenter> {
    public final a_2<StarCoinModel> modelProvider;
    public final a_2<StarCoinView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Stores the holders only. Their get() is deferred until a presenter is built, once per build.
     */
    public StarCoinRecordPresenterFactory(a_2<StarCoinModel> modelProvider,
        a_2<StarCoinView> viewProvider,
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
     * Static equivalent of the constructor, taking the same six holders in order.
     */
    public static StarCoinRecordPresenterFactory create(
        a_2<StarCoinModel> modelProvider,
        a_2<StarCoinView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new StarCoinRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public StarCoinRecordPresenter get() {
        // Model and view are passed to the constructor, so they exist before any field injection
        // happens.
        StarCoinRecordPresenter instance = new StarCoinRecordPresenter(modelProvider.get(), viewProvider.get());
        // These four fields are filled after construction, so the presenter constructor must not
        // read them.
        StarCoinRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        StarCoinRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
        StarCoinRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        StarCoinRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
