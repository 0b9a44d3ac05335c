package app.di.presenter;

import android.app.Application;

import app.mvp.contract.HistoryModel;
import app.mvp.contract.LiveRoomView;
import com.jalverex.chat.mvp.presenter.SearAddressListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class SearAddressListPresenterFactory implements n.b.b_2<SearAddressListPresenter> {
    /**
     * No null checks here; a null field throws a NullPointerException when get() runs, not when
     * the factory is built.
     */
    public final a_2<HistoryModel> modelProvider;
    public final a_2<LiveRoomView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;


    public SearAddressListPresenterFactory(final a_2<HistoryModel> modelProvider,
                               final a_2<LiveRoomView> repositoryProvider,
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
     * Each call returns a new SearAddressListPresenter and reads every field once.
     */
    @Override
    public SearAddressListPresenter get() {
        // The model and LiveRoomView are the only constructor arguments. The four values below are
        // set after it returns.
        SearAddressListPresenter presenter = new SearAddressListPresenter(modelProvider.get(), repositoryProvider.get());
        // SearAddressListMembers, not a class named like the other injectors, does the assignment,
        // and it stores the handler in rxErrorHandler.
        SearAddressListMembers.setErrorHandler(presenter, errorHandlerProvider.get());
        SearAddressListMembers.setApplication(presenter, applicationProvider.get());
        SearAddressListMembers.setImageLoader(presenter, imageLoaderProvider.get());
        SearAddressListMembers.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor, same parameter order.
     */
    public static SearAddressListPresenterFactory create(final a_2<HistoryModel> modelProvider,
                                                   final a_2<LiveRoomView> repositoryProvider,
                                                   final a_2<RxErrorHandler> errorHandlerProvider,
                                                   final a_2<Application> applicationProvider,
                                                   final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                   final a_2<m.m.a.d.f> appManagerProvider){
        return new SearAddressListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
