package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.BareService;
import app.chat.mvp.contract.ChoiceView;
import com.jalverex.chat.mvp.presenter.ChoicePresenter;
import com.google.gson.Gson;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link ChoicePresenter} instances and injects their fields.
 */
public final class ChoicePresenterFactory implements n.b.b_2<ChoicePresenter> {
    /**
     * Seven providers: the six every presenter factory here takes, plus Gson, which only this one
     * adds.
     */
    public final a_2<BareService> repositoryProvider;
    public final a_2<ChoiceView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;
    public final a_2<Gson> gsonProvider;

    /**
     * Providers are stored unchecked, so a null one fails with NullPointerException only when
     * get() first dereferences it.
     */
    public ChoicePresenterFactory(a_2<BareService> repositoryProvider, a_2<ChoiceView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider, a_2<f> appManagerProvider, a_2<Gson> gsonProvider) {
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
        // The service and view are constructor arguments. Everything else is set afterwards, so
        // ChoicePresenter's constructor cannot rely on those fields.
        ChoicePresenter choicePresenter = new ChoicePresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        ChoicePresenterMembers.injectErrorHandler(choicePresenter, errorHandlerProvider.get());
        ChoicePresenterMembers.injectApplication(choicePresenter, applicationProvider.get());
        ChoicePresenterMembers.injectImageLoader(choicePresenter, imageLoaderProvider.get());
        ChoicePresenterMembers.injectAppManager(choicePresenter, appManagerProvider.get());
        // Gson is set last. Like the other setters, it runs after construction and does not depend
        // on the others having run.
        ChoicePresenterMembers.injectGson(choicePresenter, gsonProvider.get());
        return choicePresenter;
    }

    /**
     * Mirrors the constructor, with gsonProvider as the seventh parameter. The type arguments are
     * all distinct, so swapping any two arguments does not compile.
     */
    public static ChoicePresenterFactory create(a_2<BareService> repositoryProvider,
                                                a_2<ChoiceView> dataSourceProvider,
                                                a_2<RxErrorHandler> errorHandlerProvider,
                                                a_2<Application> applicationProvider,
                                                a_2<b_2> imageLoaderProvider,
                                                a_2<f> appManagerProvider,
                                                a_2<Gson> gsonProvider) {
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
