package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveMainModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Makes a new LiveMainModel per call. The three providers are queried again every time.
 */
public final class LiveMainModelFactory implements b_2<LiveMainModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public LiveMainModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static LiveMainModelFactory create(a_2<j_2> dataServiceProvider,
                                              a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new LiveMainModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public LiveMainModel get() {
        // Only the data service exists at construction time. Gson and application are set after
        // the constructor returns, so the constructor cannot use them.
        LiveMainModel liveMainModel = new LiveMainModel(dataServiceProvider.get());
        LiveMainModelInjector.injectGson(liveMainModel, gsonProvider.get());
        LiveMainModelInjector.injectApplication(liveMainModel, applicationProvider.get());
        return liveMainModel;
    }
}
