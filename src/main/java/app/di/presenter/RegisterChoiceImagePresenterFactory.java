package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveGiftModel;
import app.mvp.contract.MediaView2;
import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new RegisterChoiceImagePresenter on every get() and caches nothing, so two calls return
 * two separate presenters.
 */
public final class RegisterChoiceImagePresenterFactory implements b_2<RegisterChoiceImagePresenter> {
    public final a_2<LiveGiftModel> modelProvider;
    public final a_2<MediaView2> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Only stores the six holders. No get() is called here, so each dependency is fetched later,
     * once per presenter built.
     */
    public RegisterChoiceImagePresenterFactory(a_2<LiveGiftModel> modelProvider,
        a_2<MediaView2> viewProvider,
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
     * Static form of the constructor, taking the same holders in the same order.
     */
    public static RegisterChoiceImagePresenterFactory create(
        a_2<LiveGiftModel> modelProvider,
        a_2<MediaView2> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new RegisterChoiceImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RegisterChoiceImagePresenter get() {
        // Model and view go through the constructor, so they are set before anything else runs.
        RegisterChoiceImagePresenter instance = new RegisterChoiceImagePresenter(modelProvider.get(), viewProvider.get());
        // The other four are written to fields after construction, so the presenter constructor
        // must not rely on them.
        RegisterChoiceImagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RegisterChoiceImagePresenterInjector.injectApplication(instance, applicationProvider.get());
        RegisterChoiceImagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RegisterChoiceImagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
