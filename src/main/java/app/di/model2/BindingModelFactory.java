package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() asks all three providers again and returns a newly built BindingModel.
 */
public final class BindingModelFactory implements b_2<BindingModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public BindingModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                               a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BindingModelFactory create(a_2<j_2> dataServiceProvider,
                                             a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new BindingModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BindingModel get() {
        // Only the data service is available during construction. Gson and application are
        // assigned after the constructor returns, so code that runs in the constructor must not
        // use them.
        BindingModel bindingModel = new BindingModel(dataServiceProvider.get());
        BindingModelInjector.injectGson(bindingModel, gsonProvider.get());
        BindingModelInjector.injectApplication(bindingModel, applicationProvider.get());
        return bindingModel;
    }
}
