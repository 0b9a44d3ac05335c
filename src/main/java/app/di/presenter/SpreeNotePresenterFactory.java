package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ShareService;
import app.mvp.contract.SearchView;
import com.jalverex.chat.mvp.presenter.SpreeNotePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class SpreeNotePresenterFactory implements n.b.b_2<SpreeNotePresenter> {
    /**
     * Fields are kept as given; a null field fails with a NullPointerException inside get().
     */
    public final a_2<ShareService> modelProvider;
    public final a_2<SearchView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public SpreeNotePresenterFactory(final a_2<ShareService> modelProvider,
                                     final a_2<SearchView> repositoryProvider,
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
     * Builds a new SpreeNotePresenter on every call, reading each field once.
     */
    @Override
    public SpreeNotePresenter get() {
        // Only the ShareService and SearchView reach the constructor. The other four are assigned
        // afterwards, so the constructor cannot use them.
        SpreeNotePresenter presenter = new SpreeNotePresenter(modelProvider.get(), repositoryProvider.get());
        SpreeNoteMembers.setErrorHandler(presenter, errorHandlerProvider.get());
        SpreeNoteMembers.setApplication(presenter, applicationProvider.get());
        SpreeNoteMembers.setImageLoader(presenter, imageLoaderProvider.get());
        // SpreeNoteMembers stores the app manager value in the presenter's repositoryManager
        // field.
        SpreeNoteMembers.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, same parameter order.
     */
    public static SpreeNotePresenterFactory create(final a_2<ShareService> modelProvider,
                                                             final a_2<SearchView> repositoryProvider,
                                                             final a_2<RxErrorHandler> errorHandlerProvider,
                                                             final a_2<Application> applicationProvider,
                                                             final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                             final a_2<m.m.a.d.f> appManagerProvider){
        return new SpreeNotePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
