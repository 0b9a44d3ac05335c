package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChoiceCityPresenter;

import app.mvp.contract.CartView2;
import app.mvp.contract.OrderApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChoiceCityPresenter from a model and view at construction, then four fields set through
 * ChoiceCityPresenterInjector.
 */
public final class ChoiceCityPresenterFactory implements n.b.b_2<ChoiceCityPresenter> {
    public final r.a.a_2<OrderApi> modelProvider;
    public final r.a.a_2<CartView2> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Keeps the sources without calling or null-checking them.
     */
    public ChoiceCityPresenterFactory(r.a.a_2<OrderApi> modelProvider, r.a.a_2<CartView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static equivalent of the constructor; every call gives a separate factory.
     */
    public static ChoiceCityPresenterFactory create(r.a.a_2<OrderApi> modelProvider, r.a.a_2<CartView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new ChoiceCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Every call returns a new presenter and calls each source again. The setters run after the
     * constructor, so it cannot read those four fields.
     */
    @Override
    public ChoiceCityPresenter get() {
        ChoiceCityPresenter instance = new ChoiceCityPresenter(modelProvider.get(), viewProvider.get());
        ChoiceCityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChoiceCityPresenterInjector.injectApplication(instance, applicationProvider.get());
        ChoiceCityPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        ChoiceCityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
