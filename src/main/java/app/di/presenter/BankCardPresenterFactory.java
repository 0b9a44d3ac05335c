package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankDetailModel;
import app.mvp.contract.BankView3;
import com.jalverex.chat.mvp.presenter.BankCardPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() creates a separate BankCardPresenter. Nothing is cached between calls.
 */
public final class BankCardPresenterFactory implements b_2<BankCardPresenter> {
    public final a_2<BankDetailModel> modelProvider;
    public final a_2<BankView3> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Just stores the holders. Their get() runs only inside this factory's get(), once per
     * presenter.
     */
    public BankCardPresenterFactory(a_2<BankDetailModel> modelProvider,
        a_2<BankView3> viewProvider,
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
     * Static wrapper over the constructor, taking the same holders in order.
     */
    public static BankCardPresenterFactory create(
        a_2<BankDetailModel> modelProvider,
        a_2<BankView3> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new BankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public BankCardPresenter get() {
        // Model and view are constructor arguments, so they are available during construction.
        BankCardPresenter instance = new BankCardPresenter(modelProvider.get(), viewProvider.get());
        // These four are set afterwards as fields, so the presenter constructor must not use them.
        BankCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BankCardPresenterInjector.injectApplication(instance, applicationProvider.get());
        BankCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BankCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
