/*
 * Builds a fresh BuyerCenterOrderModel on every get(). The repository manager goes into the
 * constructor, then BuyerCenterOrderModelInjector sets gson and then application. Each provider is
 * called once per request, so whether two models share a Gson or Application depends on how those
 * providers are scoped.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BuyerCenterOrderModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyerCenterOrderModelFactory implements Factory<BuyerCenterOrderModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public BuyerCenterOrderModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Holds the three providers unresolved; each is called only when get() builds a model.
     */
    public static BuyerCenterOrderModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuyerCenterOrderModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BuyerCenterOrderModel get() {
        BuyerCenterOrderModel buyerCenterOrderModel = new BuyerCenterOrderModel(dataServiceProvider.get());
        // Injection happens only after the constructor returns, so the constructor cannot use gson
        // or application; any code that needs them must run later.
        BuyerCenterOrderModelInjector.injectGson(buyerCenterOrderModel, gsonProvider.get());
        BuyerCenterOrderModelInjector.injectApplication(buyerCenterOrderModel, applicationProvider.get());
        return buyerCenterOrderModel;
    }
}
