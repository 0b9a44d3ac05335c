package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each get() constructs a new MovementMessageModel and asks every provider again. Nothing is kept
 * between calls.
 */
public final class MovementMessageModelFactory implements b_2<MovementMessageModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public MovementMessageModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                       a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MovementMessageModelFactory create(a_2<j_2> dataServiceProvider,
                                                     a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new MovementMessageModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MovementMessageModel get() {
        // The data service is passed to the constructor. Gson and application are assigned only
        // afterwards, in that order, so neither is available while the constructor runs.
        MovementMessageModel movementMessageModel = new MovementMessageModel(dataServiceProvider.get());
        MovementMessageModelInjector.injectGson(movementMessageModel, gsonProvider.get());
        MovementMessageModelInjector.injectApplication(movementMessageModel, applicationProvider.get());
        return movementMessageModel;
    }
}
