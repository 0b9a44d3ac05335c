package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LoveModel;
import app.mvp.contract.PlaceholderView;
import com.jalverex.chat.mvp.presenter.DressUpPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * 装扮界面
 * ================================================
 */
public final class DressUpPresenterFactory implements n.b.b_2<DressUpPresenter> {
    /**
     * Nothing checks these for null, so a null argument fails with a NullPointerException inside
     * get(), not when the factory is built.
     */
    public final a_2<LoveModel> modelProvider;
    public final a_2<PlaceholderView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public DressUpPresenterFactory(final a_2<LoveModel> modelProvider,
                                   final a_2<PlaceholderView> repositoryProvider,
                                   final a_2<RxErrorHandler> errorHandlerProvider,
                                   final a_2<Application> applicationProvider,
                                   final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                   final a_2<m.m.a.d.f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    /**
     * Every call builds a new presenter and calls get() once on each of the six fields; nothing is
     * cached here.
     */
    @Override
    public DressUpPresenter get() {
        // Only the model and view go to the constructor. The other four values are assigned after
        // it returns, so the constructor must not rely on them.
        DressUpPresenter presenter = new DressUpPresenter(modelProvider.get(), repositoryProvider.get());
        DressUpPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        DressUpPresenterInjector.setApplication(presenter, applicationProvider.get());
        // DressUpPresenterInjector stores this value in the presenter's cacheManager field.
        DressUpPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        DressUpPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, with the same parameter order.
     */
    public static DressUpPresenterFactory create(final a_2<LoveModel> modelProvider,
                                                 final a_2<PlaceholderView> repositoryProvider,
                                                 final a_2<RxErrorHandler> errorHandlerProvider,
                                                 final a_2<Application> applicationProvider,
                                                 final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                 final a_2<m.m.a.d.f> appManagerProvider){
        return new DressUpPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
