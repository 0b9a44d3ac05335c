/*
 * Assigns the given Gson to an existing NearByModel's gson field and the Application to its
 * mApplication field, with no null checks.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NearByModel;
import com.google.gson.Gson;

public final class NearByModelInjector {

    public static void injectGson(NearByModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NearByModel instance, Application application) {
        instance.mApplication = application;
    }

}
