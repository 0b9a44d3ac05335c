/*
 * Assigns the given Gson and Application directly to an existing GoodsManagementModel's gson and
 * application fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsManagementModel;
import com.google.gson.Gson;

public final class GoodsManagementModelInjector {

    public static void injectGson(GoodsManagementModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GoodsManagementModel instance, Application application) {
        instance.application = application;
    }

}
