package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TAShopModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns a separate TAShopModel on each call. All three providers are asked again every time.
 */
public final class TAShopModelFactory implements b_2<TAShopModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public TAShopModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                              a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TAShopModelFactory create(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                            a_2<Application> applicationProvider) {
        return new TAShopModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TAShopModel get() {
        // Only the data service is available inside the constructor. Gson and application are set
        // later, so construction must not depend on them.
        TAShopModel taShopModel = new TAShopModel(dataServiceProvider.get());
        TAShopModelInjector.injectGson(taShopModel, gsonProvider.get());
        TAShopModelInjector.injectApplication(taShopModel, applicationProvider.get());
        return taShopModel;
    }
}
