/*
 * Returns a new TAShopModel from each get() call. The repository manager goes into the
 * constructor, and TAShopModelInjector then assigns gson and application. Each provider is read
 * once per call, so shared instances come from the providers' scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TAShopModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TAShopModelFactory implements Factory<TAShopModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public TAShopModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() builds a model.
     */
    public static TAShopModelFactory create(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        return new TAShopModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TAShopModel get() {
        TAShopModel taShopModel = new TAShopModel(dataServiceProvider.get());
        TAShopModelInjector.injectGson(taShopModel, gsonProvider.get());
        TAShopModelInjector.injectApplication(taShopModel, applicationProvider.get());
        return taShopModel;
    }
}
