/*
 * Puts the given Gson and Application into an existing MovementMessageModel's gson and application
 * fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageModel;
import com.google.gson.Gson;

public final class MovementMessageModelInjector {

    public static void injectGson(MovementMessageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MovementMessageModel instance, Application application) {
        instance.application = application;
    }

}
