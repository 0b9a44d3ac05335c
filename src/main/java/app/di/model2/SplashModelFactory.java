package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SplashModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Makes a new SplashModel on every get(). The three providers are queried again each time.
 */
public final class SplashModelFactory implements b_2<SplashModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public SplashModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                              a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SplashModelFactory create(a_2<j_2> dataServiceProvider,
                                            a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new SplashModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SplashModel get() {
        // The data service is passed to the constructor. Gson and application are written
        // afterwards, so the constructor cannot rely on those two fields.
        SplashModel splashModel = new SplashModel(dataServiceProvider.get());
        SplashModelInjector.injectGson(splashModel, gsonProvider.get());
        SplashModelInjector.injectApplication(splashModel, applicationProvider.get());
        return splashModel;
    }
}
