/*
 * Builds ApprovalStatusPresenter objects for Dagger. The six Provider fields are captured once at
 * construction, and every call to get creates a new presenter from them. The LevelApi model and
 * PlainView view go into the presenter's constructor. ApprovalStatusPresenterInjector then sets
 * the other four dependencies on that object before it is returned. The static create method is
 * another way to reach the same constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LevelApi;
import app.mvp.contract.PlainView;
import com.jalverex.chat.mvp.presenter.ApprovalStatusPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApprovalStatusPresenterFactory implements Factory<ApprovalStatusPresenter> {
    /**
     * Supplies the first constructor argument. Java evaluates arguments left to right, so this
     * provider is always queried before viewProvider in each get call.
     */
    public final Provider<LevelApi> modelProvider;

    public final Provider<PlainView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public ApprovalStatusPresenterFactory(Provider<LevelApi> modelProvider, Provider<PlainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ApprovalStatusPresenter get() {
        // Nothing is cached here. Two calls to get yield two distinct presenters, even if the
        // providers hand back shared objects.
        ApprovalStatusPresenter instance = new ApprovalStatusPresenter(modelProvider.get(), viewProvider.get());
        // Field injection runs after construction, so the constructor cannot see the error
        // handler, application, ImageLoader or AppManager values.
        ApprovalStatusPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApprovalStatusPresenterInjector.injectApplication(instance, applicationProvider.get());
        ApprovalStatusPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ApprovalStatusPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider's get throws, the exception propagates and the partly initialised
        // presenter is dropped rather than returned.
        return instance;
    }

    /**
     * Does no validation. A null provider is only detected later, when get dereferences it.
     */
    public static ApprovalStatusPresenterFactory create(Provider<LevelApi> modelProvider, Provider<PlainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ApprovalStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
