package app.di.presenter;

import android.app.Application;

import app.mvp.contract.SearchModel;
import app.mvp.contract.TopicView;
import com.jalverex.chat.mvp.presenter.Test2Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class Test2PresenterFactory implements n.b.b_2<Test2Presenter> {
    /**
     * No null checks; a null field surfaces as a NullPointerException in get().
     */
    public final a_2<SearchModel> modelProvider;
    public final a_2<TopicView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public Test2PresenterFactory(final a_2<SearchModel> modelProvider,
                                 final a_2<TopicView> repositoryProvider,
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
     * Every call creates a new Test2Presenter and calls get() once on each of the six fields.
     */
    @Override
    public Test2Presenter get() {
        // The model and TopicView go to the constructor. The four values below are set only after
        // it returns.
        Test2Presenter presenter = new Test2Presenter(modelProvider.get(), repositoryProvider.get());
        // Test2Members performs the field assignments for this presenter.
        Test2Members.setErrorHandler(presenter, errorHandlerProvider.get());
        Test2Members.setApplication(presenter, applicationProvider.get());
        Test2Members.setImageLoader(presenter, imageLoaderProvider.get());
        Test2Members.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor, same parameter order.
     */
    public static Test2PresenterFactory create(final a_2<SearchModel> modelProvider,
                                                 final a_2<TopicView> repositoryProvider,
                                                 final a_2<RxErrorHandler> errorHandlerProvider,
                                                 final a_2<Application> applicationProvider,
                                                 final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                 final a_2<m.m.a.d.f> appManagerProvider){
        return new Test2PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
