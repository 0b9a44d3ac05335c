package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BuyerCenterOrderModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() returns a newly constructed BuyerCenterOrderModel and asks all three providers again.
 * Nothing is kept between calls.
 */
public final class BuyerCenterOrderModelFactory implements b_2<BuyerCenterOrderModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public BuyerCenterOrderModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                        a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BuyerCenterOrderModelFactory create(a_2<j_2> dataServiceProvider,
                                                      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new BuyerCenterOrderModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BuyerCenterOrderModel get() {
        // The constructor receives only the data service. Gson and then application are assigned
        // after it returns, so neither field may be relied on while the constructor runs.
        BuyerCenterOrderModel buyerCenterOrderModel = new BuyerCenterOrderModel(dataServiceProvider.get());
        BuyerCenterOrderModelInjector.injectGson(buyerCenterOrderModel, gsonProvider.get());
        BuyerCenterOrderModelInjector.injectApplication(buyerCenterOrderModel, applicationProvider.get());
        return buyerCenterOrderModel;
    }
}
