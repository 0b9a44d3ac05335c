/*
 * Returns a new BindingModel on each get(). The repository manager goes through the constructor,
 * after which BindingModelInjector sets gson and then application. All three providers are read
 * once per call, so any sharing of those dependencies comes from how the providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindingModelFactory implements Factory<BindingModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public BindingModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor: it keeps the providers and resolves none of them until get().
     */
    public static BindingModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                             Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindingModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BindingModel get() {
        BindingModel bindingModel = new BindingModel(dataServiceProvider.get());
        // Field injection follows construction, so BindingModel's constructor sees neither gson
        // nor application.
        BindingModelInjector.injectGson(bindingModel, gsonProvider.get());
        BindingModelInjector.injectApplication(bindingModel, applicationProvider.get());
        return bindingModel;
    }
}
