/*
 * Assigns Gson and the Application directly to a TAPermissionModel's fields; no null checks are
 * made, and a repeated call replaces the value.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.TAPermissionModel;
import com.google.gson.Gson;

public final class TAPermissionModelMembersInjector {
    public static void injectGson(TAPermissionModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TAPermissionModel instance, Application application) {
        instance.application = application;
    }
}
