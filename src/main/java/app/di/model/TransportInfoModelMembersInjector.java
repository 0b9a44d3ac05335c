/*
 * Sets a TransportInfoModel's gson and application fields by direct assignment, with no checks;
 * nulls are stored, and a null instance throws NullPointerException.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.TransportInfoModel;
import com.google.gson.Gson;

public final class TransportInfoModelMembersInjector {
    public static void injectGson(TransportInfoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TransportInfoModel instance, Application application) {
        instance.application = application;
    }
}
