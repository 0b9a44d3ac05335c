/*
 * Writes the given Gson and Application straight into an existing AboutModel's gson and
 * application fields, with no null checks.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AboutModel;
import com.google.gson.Gson;

public final class AboutModelInjector {

    public static void injectGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AboutModel instance, Application application) {
        instance.application = application;
    }

}
