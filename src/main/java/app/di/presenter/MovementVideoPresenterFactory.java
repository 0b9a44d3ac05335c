package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementVideoPresenter;

import app.mvp.contract.MovementView;
import app.mvp.contract.UserActionService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频动态
 */
public final class MovementVideoPresenterFactory implements n.b.b_2<MovementVideoPresenter> {
    /**
     * None of these sources is called until get(), so creating the factory fetches nothing.
     */
    public final r.a.a_2<UserActionService> modelProvider;
    public final r.a.a_2<MovementView> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * References are stored as given, with no null check; a null source only fails inside get().
     */
    public MovementVideoPresenterFactory(r.a.a_2<UserActionService> modelProvider, r.a.a_2<MovementView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Same as the constructor; each call returns a new factory over the sources passed in.
     */
    public static MovementVideoPresenterFactory create(r.a.a_2<UserActionService> modelProvider, r.a.a_2<MovementView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new MovementVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Each call returns a new presenter. Model is fetched before view, and the four setters run
     * after the constructor, so the constructor cannot rely on those fields.
     */
    @Override
    public MovementVideoPresenter get() {
        MovementVideoPresenter instance = new MovementVideoPresenter(modelProvider.get(), viewProvider.get());
        MovementVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MovementVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
        MovementVideoPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        MovementVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
