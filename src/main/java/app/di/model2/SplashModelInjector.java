/*
 * Writes the given Gson and Application straight into an existing SplashModel's gson and
 * application fields, with no null checks.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SplashModel;
import com.google.gson.Gson;

public final class SplashModelInjector {

    public static void injectGson(SplashModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }

}
