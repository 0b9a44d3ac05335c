package app.di.presenter;

import android.app.Application;

import app.mvp.contract.TagModel;
import app.mvp.contract.ProfileEditView;
import com.jalverex.chat.mvp.presenter.PersonalDataPresenter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class PersonalDataPresenterFactory implements n.b.b_2<PersonalDataPresenter> {
    /**
     * Stored without null checks; a null field fails with a NullPointerException inside get().
     */
    public final a_2<TagModel> modelProvider;
    public final a_2<ProfileEditView> repositoryProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;
    /**
     * This is an extra dependency beyond the common six, used only through
     * PersonalDataPresenterInjector.setGson.
     */
    public final a_2<Gson> gsonProvider;


    public PersonalDataPresenterFactory(final a_2<TagModel> modelProvider,
                                                final a_2<ProfileEditView> repositoryProvider,
                                                final a_2<RxErrorHandler> errorHandlerProvider,
                                                final a_2<Application> applicationProvider,
                                                final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                final a_2<m.m.a.d.f> appManagerProvider,
                                                final a_2<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }


    /**
     * Every call builds a new presenter and calls get() once on each of the seven fields.
     */
    @Override
    public PersonalDataPresenter get() {
        // Only the model and the ProfileEditView go to the constructor. The rest, Gson included,
        // are assigned after it returns and are unset inside it.
        PersonalDataPresenter presenter = new PersonalDataPresenter(modelProvider.get(), repositoryProvider.get());
        PersonalDataPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        PersonalDataPresenterInjector.setApplication(presenter, applicationProvider.get());
        PersonalDataPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        // PersonalDataPresenterInjector stores this value in the presenter's dataFetcher field.
        PersonalDataPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        PersonalDataPresenterInjector.setGson(presenter, gsonProvider.get());
        return presenter;
    }

    /**
     * Same as the constructor; keep the seven parameters in the same order.
     */
    public static PersonalDataPresenterFactory create(final a_2<TagModel> modelProvider,
                                                                final a_2<ProfileEditView> repositoryProvider,
                                                                final a_2<RxErrorHandler> errorHandlerProvider,
                                                                final a_2<Application> applicationProvider,
                                                                final a_2<m.m.a.c.e.b_2> imageLoaderProvider,
                                                                final a_2<m.m.a.d.f> appManagerProvider,
                                                                final a_2<Gson> gsonProvider) {
        return new PersonalDataPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
    }
}
