/*
 * Sets an existing ShowMovementModel's gson and application fields directly to the given objects,
 * with no null check on either.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShowMovementModel;
import com.google.gson.Gson;

public final class ShowMovementModelInjector {

    public static void injectGson(ShowMovementModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ShowMovementModel instance, Application application) {
        instance.application = application;
    }

}
