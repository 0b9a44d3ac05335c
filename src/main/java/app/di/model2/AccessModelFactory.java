package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AccessModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new AccessModel per get() from freshly fetched dependencies. No instance is reused.
 */
public final class AccessModelFactory implements b_2<AccessModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public AccessModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                              a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccessModelFactory create(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                            a_2<Application> applicationProvider) {
        return new AccessModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AccessModel get() {
        // The data service is a constructor argument. Gson and application are injected after
        // construction, so the constructor must not use those fields.
        AccessModel accessModel = new AccessModel(dataServiceProvider.get());
        AccessModelInjector.injectGson(accessModel, gsonProvider.get());
        AccessModelInjector.injectApplication(accessModel, applicationProvider.get());
        return accessModel;
    }
}
