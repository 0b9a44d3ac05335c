package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;

import app.mvp.contract.NovelApi;
import app.mvp.contract.NovelListView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NovelTypeListPresenter from two constructor arguments plus four fields set afterwards
 * through NovelTypeListPresenterInjector.
 */
public final class NovelTypeListPresenterFactory implements n.b.b_2<NovelTypeListPresenter> {
    public final r.a.a_2<NovelApi> modelProvider;
    public final r.a.a_2<NovelListView2> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Keeps the six sources as given, without null checks; none is called here.
     */
    public NovelTypeListPresenterFactory(r.a.a_2<NovelApi> modelProvider, r.a.a_2<NovelListView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static form of the constructor; a new factory on every call.
     */
    public static NovelTypeListPresenterFactory create(r.a.a_2<NovelApi> modelProvider, r.a.a_2<NovelListView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new NovelTypeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Nothing is cached: every call fetches from each source again and returns a new presenter.
     * Until the four inject calls finish, those fields are still unset.
     */
    @Override
    public NovelTypeListPresenter get() {
        NovelTypeListPresenter instance = new NovelTypeListPresenter(modelProvider.get(), viewProvider.get());
        NovelTypeListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NovelTypeListPresenterInjector.injectApplication(instance, applicationProvider.get());
        NovelTypeListPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        NovelTypeListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
