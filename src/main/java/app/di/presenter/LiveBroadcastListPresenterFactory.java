package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveListView;
import app.mvp.contract.LiveModel2;
import com.jalverex.chat.mvp.presenter.LiveBroadcastListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() returns a newly built LiveBroadcastListPresenter, and none is kept for reuse.
 */
public final class LiveBroadcastListPresenterFactory implements b_2<LiveBroadcastListPresenter> {
    public final a_2<LiveModel2> modelProvider;
    public final a_2<LiveListView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Only stores the six holders. Each dependency is fetched later, once for every presenter
     * get() builds.
     */
    public LiveBroadcastListPresenterFactory(a_2<LiveModel2> modelProvider,
        a_2<LiveListView> viewProvider,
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
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static LiveBroadcastListPresenterFactory create(
        a_2<LiveModel2> modelProvider,
        a_2<LiveListView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new LiveBroadcastListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LiveBroadcastListPresenter get() {
        // Model and view arrive via the constructor, so they are set before any other dependency.
        LiveBroadcastListPresenter instance = new LiveBroadcastListPresenter(modelProvider.get(), viewProvider.get());
        // The other four are written after construction, so the presenter constructor must not
        // read them.
        LiveBroadcastListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveBroadcastListPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveBroadcastListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveBroadcastListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
