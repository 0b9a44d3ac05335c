package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DeductionSetDetailsModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns a new DeductionSetDetailsModel on each call. Nothing is cached, and every dependency is
 * fetched from its provider again.
 */
public final class DeductionSetDetailsModelFactory implements b_2<DeductionSetDetailsModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public DeductionSetDetailsModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                           a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DeductionSetDetailsModelFactory create(a_2<j_2> dataServiceProvider,
                                                         a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new DeductionSetDetailsModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeductionSetDetailsModel get() {
        // The constructor receives the data service. Gson and then application are injected only
        // after construction, so neither can be used while the model is being built.
        DeductionSetDetailsModel deductionSetDetailsModel = new DeductionSetDetailsModel(dataServiceProvider.get());
        DeductionSetDetailsModelInjector.injectGson(deductionSetDetailsModel, gsonProvider.get());
        DeductionSetDetailsModelInjector.injectApplication(deductionSetDetailsModel, applicationProvider.get());
        return deductionSetDetailsModel;
    }
}
