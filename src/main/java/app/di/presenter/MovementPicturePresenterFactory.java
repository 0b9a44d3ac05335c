package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CommentModel;
import app.mvp.contract.MovementListView;
import com.jalverex.chat.mvp.presenter.MovementPicturePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * 图文发表
 * Presenter 的工厂类
 * ================================================
 */
public final class MovementPicturePresenterFactory implements n.b.b_2<MovementPicturePresenter> {
    /**
     * No null checks; a null field surfaces as a NullPointerException in get(), not at
     * construction.
     */
    public final a_2<CommentModel> modelProvider;
    public final a_2<MovementListView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public MovementPicturePresenterFactory(final a_2<CommentModel> modelProvider,
                                  final a_2<MovementListView> repositoryProvider,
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
     * Each call creates a separate MovementPicturePresenter and calls get() once per field.
     */
    @Override
    public MovementPicturePresenter get() {
        // The constructor receives only the model and the MovementListView. The four values below
        // are assigned after it returns, so the constructor cannot use them.
        MovementPicturePresenter presenter = new MovementPicturePresenter(modelProvider.get(), repositoryProvider.get());
        // The setters write plain fields, so a later call on the same presenter would replace
        // these values.
        MovementPicturePresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        MovementPicturePresenterInjector.setApplication(presenter, applicationProvider.get());
        MovementPicturePresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        MovementPicturePresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor, same parameter order.
     */
    public static MovementPicturePresenterFactory create(final a_2<CommentModel> modelProvider,
                                                  final a_2<MovementListView> repositoryProvider,
                                                  final a_2<RxErrorHandler> errorHandlerProvider,
                                                  final a_2<Application> applicationProvider,
                                                  final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                  final a_2<m.m.a.d.f> appManagerProvider){
        return new MovementPicturePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
