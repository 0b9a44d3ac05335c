package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PurchaserModel;
import app.mvp.contract.PurchaserView;
import com.jalverex.chat.mvp.presenter.GoodsSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * 分类
 *
 * ================================================
 */
public final class GoodsSortPresenterFactory implements n.b.b_2<GoodsSortPresenter> {
    /**
     * No null checks here; a null field throws a NullPointerException only when get() runs.
     */
    public final a_2<PurchaserModel> modelProvider;
    public final a_2<PurchaserView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public GoodsSortPresenterFactory(final a_2<PurchaserModel> modelProvider,
                                  final a_2<PurchaserView> repositoryProvider,
                                  final a_2<RxErrorHandler> errorHandlerProvider,
                                  final a_2<Application> applicationProvider,
                                  final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                  final a_2<m.m.a.d.f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    /**
     * Each call returns a new GoodsSortPresenter and calls get() once on each field.
     */
    @Override
    public GoodsSortPresenter get() {
        // The model and view are the only constructor arguments. The remaining four are set
        // afterwards, so they are unset while the constructor runs.
        GoodsSortPresenter presenter = new GoodsSortPresenter(modelProvider.get(), repositoryProvider.get());
        // These setters only assign separate presenter fields, so their relative order does not
        // change the resulting presenter.
        GoodsSortPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        GoodsSortPresenterInjector.setApplication(presenter, applicationProvider.get());
        GoodsSortPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        GoodsSortPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor, same parameter order.
     */
    public static GoodsSortPresenterFactory create(final a_2<PurchaserModel> modelProvider,
                                                  final a_2<PurchaserView> repositoryProvider,
                                                  final a_2<RxErrorHandler> errorHandlerProvider,
                                                  final a_2<Application> applicationProvider,
                                                  final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                  final a_2<m.m.a.d.f> appManagerProvider){
        return new GoodsSortPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
