/*
 * Builds SearAddressListPresenter objects as a Dagger factory from six providers in final fields.
 * get() constructs the presenter from the HistoryModel and LiveRoomView values, then calls
 * SearAddressListMembers to assign the error handler, application, image loader and app manager.
 * Because those four are set after construction, the presenter's constructor cannot use them. Each
 * get() returns a new presenter and calls each provider once; create() forwards to the
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.HistoryModel;
import app.mvp.contract.LiveRoomView;
import com.jalverex.chat.mvp.presenter.SearAddressListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class SearAddressListPresenterFactory implements dagger.internal.Factory<SearAddressListPresenter> {
    /**
     * Provides the HistoryModel passed as the first constructor argument.
     */
    public final Provider<HistoryModel> modelProvider;
    /**
     * Provides the LiveRoomView passed as the second constructor argument.
     */
    public final Provider<LiveRoomView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Keeps the six providers; none is invoked until get().
     */
    public SearAddressListPresenterFactory(final Provider<HistoryModel> modelProvider,
                               final Provider<LiveRoomView> repositoryProvider,
                               final Provider<RxErrorHandler> errorHandlerProvider,
                               final Provider<Application> applicationProvider,
                               final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                               final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    @Override
    public SearAddressListPresenter get() {
        // The instance must exist before SearAddressListMembers can write into its fields.
        SearAddressListPresenter presenter = new SearAddressListPresenter(modelProvider.get(), repositoryProvider.get());
        // SearAddressListMembers supplies these setters, which fill mErrorHandler, mApplication,
        // imageLoader and appManager in that order.
        SearAddressListMembers.setErrorHandler(presenter, errorHandlerProvider.get());
        SearAddressListMembers.setApplication(presenter, applicationProvider.get());
        SearAddressListMembers.setImageLoader(presenter, imageLoaderProvider.get());
        SearAddressListMembers.setAppManager(presenter, appManagerProvider.get());
        // Returned with all six dependencies in place.
        return presenter;
    }

    public static SearAddressListPresenterFactory create(final Provider<HistoryModel> modelProvider,
                                                   final Provider<LiveRoomView> repositoryProvider,
                                                   final Provider<RxErrorHandler> errorHandlerProvider,
                                                   final Provider<Application> applicationProvider,
                                                   final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                   final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // Uses the same argument order as the constructor.
        return new SearAddressListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
