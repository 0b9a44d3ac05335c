/*
 * Sets an existing LiveEndModel's gson and application fields to the given objects, with no null
 * check on either.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveEndModel;
import com.google.gson.Gson;

public final class LiveEndModelInjector {

    public static void injectGson(LiveEndModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LiveEndModel instance, Application application) {
        instance.application = application;
    }

}
