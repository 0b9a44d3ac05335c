package app.di.presenter;

import android.app.Application;

import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;
import com.jalverex.chat.mvp.presenter.ConfirmMakeFriendPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new ConfirmMakeFriendPresenter on each get(). No instance is retained, so every call
 * yields a distinct presenter.
 */
public final class ConfirmMakeFriendPresenterFactory implements b_2<ConfirmMakeFriendPresenter> {
    public final a_2<UserInfoModel> modelProvider;
    public final a_2<UserInfoView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Stores the six holders only. Their get() is not called until a presenter is built, and then
     * once each.
     */
    public ConfirmMakeFriendPresenterFactory(a_2<UserInfoModel> modelProvider,
        a_2<UserInfoView> viewProvider,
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
     * Static equivalent of the constructor, taking the same holders in the same order.
     */
    public static ConfirmMakeFriendPresenterFactory create(
        a_2<UserInfoModel> modelProvider,
        a_2<UserInfoView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new ConfirmMakeFriendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ConfirmMakeFriendPresenter get() {
        // Model and view go through the constructor and are the only dependencies set during
        // construction.
        ConfirmMakeFriendPresenter instance = new ConfirmMakeFriendPresenter(modelProvider.get(), viewProvider.get());
        // The remaining four are assigned after construction, so the presenter constructor must
        // not rely on them.
        ConfirmMakeFriendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ConfirmMakeFriendPresenterInjector.injectApplication(instance, applicationProvider.get());
        ConfirmMakeFriendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ConfirmMakeFriendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
