/*
 * Produces a new GoodsManagementModel each time get() is called. The repository manager reaches it
 * through the constructor, and GoodsManagementModelInjector then fills gson and application. Every
 * provider is read once per call, so reuse of a Gson or Application across models comes only from
 * the providers' own scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsManagementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoodsManagementModelFactory implements Factory<GoodsManagementModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public GoodsManagementModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; none is called until get() builds a model.
     */
    public static GoodsManagementModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GoodsManagementModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoodsManagementModel get() {
        GoodsManagementModel goodsManagementModel = new GoodsManagementModel(dataServiceProvider.get());
        // These assignments come after the constructor has finished, so GoodsManagementModel's
        // constructor cannot use gson or application.
        GoodsManagementModelInjector.injectGson(goodsManagementModel, gsonProvider.get());
        GoodsManagementModelInjector.injectApplication(goodsManagementModel, applicationProvider.get());
        return goodsManagementModel;
    }
}
