/*
 * Writes Gson and the Application directly into a LiveBroadcastSetModel's fields without checks;
 * passing null stores null, and a null instance throws NullPointerException.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveBroadcastSetModel;
import com.google.gson.Gson;

public final class LiveBroadcastSetModelMembersInjector {
    public static void injectGson(LiveBroadcastSetModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LiveBroadcastSetModel instance, Application application) {
        instance.application = application;
    }
}
