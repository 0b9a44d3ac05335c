/*
 * Produces a fresh ReleaseGoodsModel per get() call. The repository manager goes through the
 * constructor, then ReleaseGoodsModelInjector sets gson and then application. Each of the three
 * providers is resolved once per call, so any sharing of those objects is decided by the
 * providers' scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReleaseGoodsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseGoodsModelFactory implements Factory<ReleaseGoodsModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ReleaseGoodsModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                    Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers without resolving them; a model is built only on get().
     */
    public static ReleaseGoodsModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                  Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReleaseGoodsModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ReleaseGoodsModel get() {
        ReleaseGoodsModel releaseGoodsModel = new ReleaseGoodsModel(dataServiceProvider.get());
        // Assignment happens after the constructor returns, so the ReleaseGoodsModel constructor
        // cannot use gson or application.
        ReleaseGoodsModelInjector.injectGson(releaseGoodsModel, gsonProvider.get());
        ReleaseGoodsModelInjector.injectApplication(releaseGoodsModel, applicationProvider.get());
        return releaseGoodsModel;
    }
}
