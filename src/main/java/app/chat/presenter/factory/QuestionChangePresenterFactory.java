/*
 * Builds QuestionChangePresenter objects for Dagger from six providers. get() constructs the
 * presenter with a QuestionService and a QuestionView. QuestionChangePresenterMembers then fills
 * the error handler, Application, ImageLoader and AppManager fields in that order. Each call makes
 * a new presenter, and its dependencies are new or shared according to their bindings. Note that
 * here the Application lands in a field named application, not mApplication as in the sibling
 * presenters.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.QuestionService;
import app.chat.mvp.contract.QuestionView;
import com.jalverex.chat.mvp.presenter.QuestionChangePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link QuestionChangePresenter} instances and injects their fields.
 */
public final class QuestionChangePresenterFactory implements dagger.internal.Factory<QuestionChangePresenter> {
    /**
     * repositoryProvider yields the QuestionService first argument, and dataSourceProvider yields
     * the QuestionView second argument.
     */
    public final Provider<QuestionService> repositoryProvider;
    public final Provider<QuestionView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers without validation; a null one throws a NullPointerException only when
     * get() calls it.
     */
    public QuestionChangePresenterFactory(Provider<QuestionService> repositoryProvider,
                                Provider<QuestionView> dataSourceProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<Application> applicationProvider,
                                Provider<ImageLoader> imageLoaderProvider,
                                Provider<AppManager> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider=dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart to the constructor in matching order; the distinct provider types make a
     * swapped argument fail to compile.
     */
    public static QuestionChangePresenterFactory create(Provider<QuestionService> repositoryProvider,
                                                        Provider<QuestionView> dataSourceProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<AppManager> appManagerProvider) {
        return new QuestionChangePresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionChangePresenter get() {
        // The QuestionService provider is queried before the QuestionView provider, following
        // left-to-right argument evaluation.
        QuestionChangePresenter presenter = new QuestionChangePresenter(repositoryProvider.get(),dataSourceProvider.get());
        // Post-construction injection; these fields are unset inside the presenter's constructor
        // and usable only after get() returns.
        QuestionChangePresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        QuestionChangePresenterMembers.injectApplication(presenter, applicationProvider.get());
        QuestionChangePresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        QuestionChangePresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
