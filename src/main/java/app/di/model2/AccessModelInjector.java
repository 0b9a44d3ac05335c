/*
 * Assigns the given Gson and Application directly to an existing AccessModel's gson and
 * application fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AccessModel;
import com.google.gson.Gson;

public final class AccessModelInjector {

    public static void injectGson(AccessModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AccessModel instance, Application application) {
        instance.application = application;
    }

}
