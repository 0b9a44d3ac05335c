/*
 * Sets an existing PermissionModel's gson and application fields directly to the given objects,
 * with no null check on either.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PermissionModel;
import com.google.gson.Gson;

public final class PermissionModelInjector {

    public static void injectGson(PermissionModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PermissionModel instance, Application application) {
        instance.application = application;
    }

}
