/*
 * Builds BankCardPresenter objects for Dagger. The constructor only stores six Providers. Each
 * get() call first pulls the BankDetailModel and BankView3 to run the presenter's constructor. It
 * then pulls the RxErrorHandler, Application, image loader and app manager and passes them to
 * BankCardPresenterInjector, which writes each one straight into a field of the new instance. The
 * factory keeps no other state, so every get() returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankDetailModel;
import app.mvp.contract.BankView3;
import com.jalverex.chat.mvp.presenter.BankCardPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    public final Provider<BankDetailModel> modelProvider;
    public final Provider<BankView3> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public BankCardPresenterFactory(Provider<BankDetailModel> modelProvider,
        Provider<BankView3> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that has the same arguments and effect as the constructor. Nothing checks
     * the providers here, so a null provider only fails, with a NullPointerException, when get()
     * calls it.
     */
    public static BankCardPresenterFactory create(
        Provider<BankDetailModel> modelProvider,
        Provider<BankView3> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public BankCardPresenter get() {
        // The presenter's constructor runs before this factory writes any of the four fields
        // below, so the injected values cannot be seen inside the constructor.
        BankCardPresenter instance = new BankCardPresenter(modelProvider.get(), viewProvider.get());
        BankCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BankCardPresenterInjector.injectApplication(instance, applicationProvider.get());
        BankCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BankCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
