package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.QuestionService;
import app.chat.mvp.contract.QuestionView;
import com.jalverex.chat.mvp.presenter.QuestionChangePresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link QuestionChangePresenter} instances and injects their fields.
 */
public final class QuestionChangePresenterFactory implements n.b.b_2<QuestionChangePresenter> {
    /**
     * Providers are kept unresolved, so dependencies are fetched at get() time, once per
     * presenter.
     */
    public final a_2<QuestionService> repositoryProvider;
    public final a_2<QuestionView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * No null checks: a null provider is accepted here and fails only when get() calls it.
     */
    public QuestionChangePresenterFactory(a_2<QuestionService> repositoryProvider,
                                a_2<QuestionView> dataSourceProvider,
                                a_2<RxErrorHandler> errorHandlerProvider,
                                a_2<Application> applicationProvider,
                                a_2<b_2> imageLoaderProvider,
                                a_2<f> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider=dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Mirrors the constructor's parameter order. Each parameter's distinct type argument makes a
     * swapped argument a compile error.
     */
    public static QuestionChangePresenterFactory create(a_2<QuestionService> repositoryProvider,
                                                        a_2<QuestionView> dataSourceProvider,
                                                        a_2<RxErrorHandler> errorHandlerProvider,
                                                        a_2<Application> applicationProvider,
                                                        a_2<b_2> imageLoaderProvider,
                                                        a_2<f> appManagerProvider) {
        return new QuestionChangePresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionChangePresenter get() {
        // Builds a fresh QuestionChangePresenter from the service and view. The four fields set
        // next are still unset while its constructor runs.
        QuestionChangePresenter presenter = new QuestionChangePresenter(repositoryProvider.get(),dataSourceProvider.get());
        // The four setters are independent; changing their order only changes the order in which
        // the providers are asked.
        QuestionChangePresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        QuestionChangePresenterMembers.injectApplication(presenter, applicationProvider.get());
        QuestionChangePresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        QuestionChangePresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
