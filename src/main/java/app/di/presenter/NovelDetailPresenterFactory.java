package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReadHistoryService;
import app.mvp.contract.BookView;
import com.jalverex.chat.mvp.presenter.NovelDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class NovelDetailPresenterFactory implements n.b.b_2<NovelDetailPresenter> {
    /**
     * Fields are not checked for null; a null field throws a NullPointerException only when get()
     * runs.
     */
    public final a_2<ReadHistoryService> modelProvider;
    /**
     * Supplies the BookView passed as the presenter's second constructor argument.
     */
    public final a_2<BookView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public NovelDetailPresenterFactory(final a_2<ReadHistoryService> modelProvider,
                                           final a_2<BookView> repositoryProvider,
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
     * Creates a new presenter on every call, reading each of the six fields once.
     */
    @Override
    public NovelDetailPresenter get() {
        // Only the ReadHistoryService and BookView reach the constructor. The other four are
        // assigned afterwards, so they are unset while the constructor runs.
        NovelDetailPresenter presenter = new NovelDetailPresenter(modelProvider.get(), repositoryProvider.get());
        NovelDetailPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        NovelDetailPresenterInjector.setApplication(presenter, applicationProvider.get());
        NovelDetailPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        NovelDetailPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, same parameter order.
     */
    public static NovelDetailPresenterFactory create(final a_2<ReadHistoryService> modelProvider,
                                                           final a_2<BookView> repositoryProvider,
                                                           final a_2<RxErrorHandler> errorHandlerProvider,
                                                           final a_2<Application> applicationProvider,
                                                           final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                           final a_2<m.m.a.d.f> appManagerProvider){
        return new NovelDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
