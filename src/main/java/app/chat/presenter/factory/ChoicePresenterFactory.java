/*
 * Builds ChoicePresenter objects for Dagger from seven providers, one more than the sibling
 * factories because a Gson is also injected. get() constructs the presenter from a BareService and
 * a ChoiceView. ChoicePresenterMembers then sets the error handler, Application, ImageLoader,
 * AppManager and finally gson fields. Each call yields a new presenter, and its dependencies are
 * new or shared according to their provider bindings. None of the five fields is set while the
 * presenter's constructor runs.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.BareService;
import app.chat.mvp.contract.ChoiceView;
import com.jalverex.chat.mvp.presenter.ChoicePresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link ChoicePresenter} instances and injects their fields.
 */
public final class ChoicePresenterFactory implements dagger.internal.Factory<ChoicePresenter> {
    public final Provider<BareService> repositoryProvider;
    public final Provider<ChoiceView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;
    /**
     * The extra provider; its Gson is resolved on every get() call and written last, after the
     * four common fields.
     */
    public final Provider<Gson> gsonProvider;

    /**
     * Keeps all seven providers unchecked; a null one fails with a NullPointerException only at
     * get().
     */
    public ChoicePresenterFactory(Provider<BareService> repositoryProvider, Provider<ChoiceView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ChoicePresenter get() {
        // The BareService argument is resolved before the ChoiceView argument, because arguments
        // are evaluated left to right.
        ChoicePresenter choicePresenter = new ChoicePresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        ChoicePresenterMembers.injectErrorHandler(choicePresenter, errorHandlerProvider.get());
        ChoicePresenterMembers.injectApplication(choicePresenter, applicationProvider.get());
        ChoicePresenterMembers.injectImageLoader(choicePresenter, imageLoaderProvider.get());
        ChoicePresenterMembers.injectAppManager(choicePresenter, appManagerProvider.get());
        // Gson is set after the other four fields, so presenter code must not depend on it before
        // get() returns.
        ChoicePresenterMembers.injectGson(choicePresenter, gsonProvider.get());
        return choicePresenter;
    }

    /**
     * Static counterpart to the constructor taking the seven providers in the same order; their
     * distinct types make a swapped argument fail to compile.
     */
    public static ChoicePresenterFactory create(Provider<BareService> repositoryProvider,
                                                Provider<ChoiceView> dataSourceProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider,
                                                Provider<Gson> gsonProvider) {
        return new ChoicePresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider
        );
    }
}
