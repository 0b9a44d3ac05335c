/*
 * Builds RechargeDetailPresenter objects for Dagger. A ReportApi and a RecordView from the stored
 * providers go into the presenter's constructor. After that, an RxErrorHandler, the Application,
 * an ImageLoader and an AppManager are assigned through RechargeDetailPresenterInjector. All six
 * providers are called once per get() call, in a fixed order: model, view, error handler,
 * application, ImageLoader, AppManager.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RechargeDetailPresenter;

import app.mvp.contract.RecordView;
import app.mvp.contract.ReportApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeDetailPresenterFactory implements dagger.internal.Factory<RechargeDetailPresenter> {
    public final javax.inject.Provider<ReportApi> modelProvider;
    public final javax.inject.Provider<RecordView> viewProvider;
    public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader, which get() passes through injectRepositoryManager into the
     * presenter's imageLoader field.
     */
    public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Supplies the AppManager, which get() passes through injectImageLoader into the presenter's
     * appManager field.
     */
    public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public RechargeDetailPresenterFactory(javax.inject.Provider<ReportApi> modelProvider, javax.inject.Provider<RecordView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that only calls the constructor. It performs no validation.
     */
    public static RechargeDetailPresenterFactory create(javax.inject.Provider<ReportApi> modelProvider, javax.inject.Provider<RecordView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new RechargeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public RechargeDetailPresenter get() {
        // A new presenter is created on every call, so callers get a separate instance each time.
        RechargeDetailPresenter instance = new RechargeDetailPresenter(modelProvider.get(), viewProvider.get());
        RechargeDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RechargeDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        RechargeDetailPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        RechargeDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
