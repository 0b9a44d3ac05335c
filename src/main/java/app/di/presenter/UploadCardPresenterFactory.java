package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UploadCardPresenter;

import app.mvp.contract.GiftView2;
import app.mvp.contract.TagApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UploadCardPresenter, passing model and view to the constructor and setting the remaining
 * four fields through UploadCardPresenterInjector.
 */
public final class UploadCardPresenterFactory implements n.b.b_2<UploadCardPresenter> {
    public final r.a.a_2<TagApi> modelProvider;
    public final r.a.a_2<GiftView2> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Stores the six sources unchecked; an exception from any of them surfaces only in get().
     */
    public UploadCardPresenterFactory(r.a.a_2<TagApi> modelProvider, r.a.a_2<GiftView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static UploadCardPresenterFactory create(r.a.a_2<TagApi> modelProvider, r.a.a_2<GiftView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new UploadCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Nothing is cached between calls. If a source throws part way, the half-built presenter is
     * dropped and never returned.
     */
    @Override
    public UploadCardPresenter get() {
        // The constructor sees only model and view; the other fields are assigned after it
        // returns.
        UploadCardPresenter instance = new UploadCardPresenter(modelProvider.get(), viewProvider.get());
        UploadCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UploadCardPresenterInjector.injectApplication(instance, applicationProvider.get());
        UploadCardPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        UploadCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
