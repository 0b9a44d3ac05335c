/*
 * Builds a new PersonDetailModel every time get() is called. The repository manager is passed to
 * the constructor, after which PersonDetailModelInjector assigns gson and then application. Each
 * provider is called once per request, so reuse of a dependency across models depends on how the
 * providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonDetailModelFactory implements Factory<PersonDetailModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public PersonDetailModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                    Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor; the providers are kept and not called until get().
     */
    public static PersonDetailModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                  Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PersonDetailModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PersonDetailModel get() {
        PersonDetailModel personDetailModel = new PersonDetailModel(dataServiceProvider.get());
        // Comes after construction, so the PersonDetailModel constructor cannot depend on gson or
        // application.
        PersonDetailModelInjector.injectGson(personDetailModel, gsonProvider.get());
        PersonDetailModelInjector.injectApplication(personDetailModel, applicationProvider.get());
        return personDetailModel;
    }
}
