/*
 * Writes the Gson to an existing NotificationListModel's gson field and the Application to its
 * mApplication field, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NotificationListModel;
import com.google.gson.Gson;

public final class NotificationListModelInjector {

    public static void injectGson(NotificationListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NotificationListModel instance, Application application) {
        instance.mApplication = application;
    }

}
