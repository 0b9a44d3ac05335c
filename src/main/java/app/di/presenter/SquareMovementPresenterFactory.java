package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareMovementPresenter;

import app.mvp.contract.ProfileApi;
import app.mvp.contract.RankView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for SquareMovementPresenter: two constructor arguments, then four fields filled by
 * SquareMovementPresenterInjector.
 */
public final class SquareMovementPresenterFactory implements n.b.b_2<SquareMovementPresenter> {
    public final r.a.a_2<ProfileApi> modelProvider;
    public final r.a.a_2<RankView> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Assignment only; the sources are first called in get(), and null is not rejected here.
     */
    public SquareMovementPresenterFactory(r.a.a_2<ProfileApi> modelProvider, r.a.a_2<RankView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Returns a new factory on every call, wrapping exactly the sources given.
     */
    public static SquareMovementPresenterFactory create(r.a.a_2<ProfileApi> modelProvider, r.a.a_2<RankView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new SquareMovementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Each source's get() runs once per call, so repeated calls produce distinct presenters unless
     * a source itself returns a shared object. The constructor runs before the four fields are
     * set.
     */
    @Override
    public SquareMovementPresenter get() {
        SquareMovementPresenter instance = new SquareMovementPresenter(modelProvider.get(), viewProvider.get());
        SquareMovementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SquareMovementPresenterInjector.injectApplication(instance, applicationProvider.get());
        SquareMovementPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        SquareMovementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
