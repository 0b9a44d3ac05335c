package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter;

import app.mvp.contract.SignApi;
import app.mvp.contract.TopicView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ApplyFriendsPresenter; model and view are constructor arguments, the other four values go
 * in through ApplyFriendsPresenterInjector.
 */
public final class ApplyFriendsPresenterFactory implements n.b.b_2<ApplyFriendsPresenter> {
    public final r.a.a_2<SignApi> modelProvider;
    public final r.a.a_2<TopicView2> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Only assigns the final fields; no source is called and null is accepted.
     */
    public ApplyFriendsPresenterFactory(r.a.a_2<SignApi> modelProvider, r.a.a_2<TopicView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Shorthand for the constructor, returning a new factory each time.
     */
    public static ApplyFriendsPresenterFactory create(r.a.a_2<SignApi> modelProvider, r.a.a_2<TopicView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new ApplyFriendsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * One new presenter per call. Arguments are evaluated left to right, so the model source is
     * called before the view source; the four injections follow in fixed order.
     */
    @Override
    public ApplyFriendsPresenter get() {
        ApplyFriendsPresenter instance = new ApplyFriendsPresenter(modelProvider.get(), viewProvider.get());
        ApplyFriendsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApplyFriendsPresenterInjector.injectApplication(instance, applicationProvider.get());
        ApplyFriendsPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        ApplyFriendsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
