/*
 * Creates PersonalDataPresenter instances for Dagger from seven providers kept in final fields.
 * get() constructs the presenter from the TagModel and ProfileEditView values. It then uses
 * PersonalDataPresenterInjector to set the error handler, application, image loader, app manager
 * and a Gson instance. All five setters run after construction, so none of those values exists
 * inside the presenter's constructor. Each get() call returns a new presenter and asks each
 * provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.TagModel;
import app.mvp.contract.ProfileEditView;
import com.jalverex.chat.mvp.presenter.PersonalDataPresenter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class PersonalDataPresenterFactory implements dagger.internal.Factory<PersonalDataPresenter> {
    /**
     * Provides the TagModel used as the first constructor argument.
     */
    public final Provider<TagModel> modelProvider;
    /**
     * Provides the ProfileEditView used as the second constructor argument.
     */
    public final Provider<ProfileEditView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Provides the Gson instance injected last, the only dependency here beyond the model, the
     * view and the four framework services.
     */
    public final Provider<Gson> gsonProvider;


    /**
     * Stores the providers only; none is called before get().
     */
    public PersonalDataPresenterFactory(final Provider<TagModel> modelProvider,
                                                final Provider<ProfileEditView> repositoryProvider,
                                                final Provider<RxErrorHandler> errorHandlerProvider,
                                                final Provider<Application> applicationProvider,
                                                final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                final Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                final Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public PersonalDataPresenter get() {
        // The presenter's constructor cannot use Gson or any of the framework services, because
        // those are set only after this line.
        PersonalDataPresenter presenter = new PersonalDataPresenter(modelProvider.get(), repositoryProvider.get());
        PersonalDataPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        PersonalDataPresenterInjector.setApplication(presenter, applicationProvider.get());
        PersonalDataPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        // PersonalDataPresenterInjector stores this value in the presenter's appManager field.
        PersonalDataPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        // Gson is written into the presenter's gson field, last of the five setters; since each
        // setter is a plain field write, the order does not change the outcome.
        PersonalDataPresenterInjector.setGson(presenter, gsonProvider.get());
        return presenter;
    }

    /**
     * Static entry point taking the same seven providers in constructor order, gsonProvider last.
     */
    public static PersonalDataPresenterFactory create(final Provider<TagModel> modelProvider,
                                                                final Provider<ProfileEditView> repositoryProvider,
                                                                final Provider<RxErrorHandler> errorHandlerProvider,
                                                                final Provider<Application> applicationProvider,
                                                                final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                                final Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                                final Provider<Gson> gsonProvider) {
        return new PersonalDataPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
    }
}
