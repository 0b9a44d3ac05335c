/*
 * Static helpers that assign Gson and the Application to a SystemMessageSetModel with no
 * validation; null is stored as passed, and the latest call wins.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.SystemMessageSetModel;
import com.google.gson.Gson;

public final class SystemMessageSetModelMembersInjector {
    public static void injectGson(SystemMessageSetModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SystemMessageSetModel instance, Application application) {
        instance.application = application;
    }
}
