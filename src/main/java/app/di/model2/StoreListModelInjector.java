/*
 * Assigns the given Gson and Application directly to an existing StoreListModel's gson and
 * application fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.StoreListModel;
import com.google.gson.Gson;

public final class StoreListModelInjector {

    public static void injectGson(StoreListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StoreListModel instance, Application application) {
        instance.application = application;
    }

}
