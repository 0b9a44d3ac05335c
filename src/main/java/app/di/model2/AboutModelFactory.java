package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AboutModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new AboutModel on every get(), so no instance is shared between calls.
 */
public final class AboutModelFactory implements b_2<AboutModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public AboutModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                             a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AboutModelFactory create(a_2<j_2> dataServiceProvider,
                                           a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new AboutModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AboutModel get() {
        // The data service goes in through the constructor, while gson and application are set
        // afterwards. The constructor therefore cannot rely on those two fields.
        AboutModel aboutModel = new AboutModel(dataServiceProvider.get());
        AboutModelInjector.injectGson(aboutModel, gsonProvider.get());
        AboutModelInjector.injectApplication(aboutModel, applicationProvider.get());
        return aboutModel;
    }
}
