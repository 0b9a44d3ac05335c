package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsManagementModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Every get() produces a separate GoodsManagementModel and fetches each dependency from its
 * provider anew. Instances are not reused.
 */
public final class GoodsManagementModelFactory implements b_2<GoodsManagementModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public GoodsManagementModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                       a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GoodsManagementModelFactory create(a_2<j_2> dataServiceProvider,
                                                     a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new GoodsManagementModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoodsManagementModel get() {
        // The data service is a constructor argument. Gson and application are written into fields
        // afterwards, so the constructor must not depend on either of them.
        GoodsManagementModel goodsManagementModel = new GoodsManagementModel(dataServiceProvider.get());
        GoodsManagementModelInjector.injectGson(goodsManagementModel, gsonProvider.get());
        GoodsManagementModelInjector.injectApplication(goodsManagementModel, applicationProvider.get());
        return goodsManagementModel;
    }
}
