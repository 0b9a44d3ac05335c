package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReleaseGoodsModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each call yields a newly built ReleaseGoodsModel from freshly fetched dependencies. Nothing is
 * cached here.
 */
public final class ReleaseGoodsModelFactory implements b_2<ReleaseGoodsModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public ReleaseGoodsModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                    a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ReleaseGoodsModelFactory create(a_2<j_2> dataServiceProvider,
                                                  a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new ReleaseGoodsModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ReleaseGoodsModel get() {
        // Construction sees only the data service. Gson and application are assigned after the
        // constructor returns, so they must not be used during construction.
        ReleaseGoodsModel releaseGoodsModel = new ReleaseGoodsModel(dataServiceProvider.get());
        ReleaseGoodsModelInjector.injectGson(releaseGoodsModel, gsonProvider.get());
        ReleaseGoodsModelInjector.injectApplication(releaseGoodsModel, applicationProvider.get());
        return releaseGoodsModel;
    }
}
