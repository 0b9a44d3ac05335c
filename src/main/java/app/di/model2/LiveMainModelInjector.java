/*
 * Writes the given Gson and Application directly into an existing LiveMainModel's gson and
 * application fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveMainModel;
import com.google.gson.Gson;

public final class LiveMainModelInjector {

    public static void injectGson(LiveMainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LiveMainModel instance, Application application) {
        instance.application = application;
    }

}
