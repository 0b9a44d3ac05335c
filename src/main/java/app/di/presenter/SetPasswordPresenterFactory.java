package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SetPasswordPresenter;

import app.mvp.contract.FollowApi;
import app.mvp.contract.PasswordView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces SetPasswordPresenter with constructor injection for model and view, then field
 * injection via SetPasswordPresenterInjector.
 */
public final class SetPasswordPresenterFactory implements n.b.b_2<SetPasswordPresenter> {
    public final r.a.a_2<FollowApi> modelProvider;
    public final r.a.a_2<PasswordView> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Fields are final, so the sources cannot be swapped after the factory is built.
     */
    public SetPasswordPresenterFactory(r.a.a_2<FollowApi> modelProvider, r.a.a_2<PasswordView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static shortcut for the constructor; no instance is reused between calls.
     */
    public static SetPasswordPresenterFactory create(r.a.a_2<FollowApi> modelProvider, r.a.a_2<PasswordView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new SetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * A new presenter per call, never shared. The inject calls must follow construction because
     * they write to the instance; the constructor itself does not receive these four values.
     */
    @Override
    public SetPasswordPresenter get() {
        SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), viewProvider.get());
        SetPasswordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SetPasswordPresenterInjector.injectApplication(instance, applicationProvider.get());
        SetPasswordPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        SetPasswordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
