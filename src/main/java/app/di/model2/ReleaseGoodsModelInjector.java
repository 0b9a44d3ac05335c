/*
 * Puts the given Gson and Application into an existing ReleaseGoodsModel's gson and application
 * fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReleaseGoodsModel;
import com.google.gson.Gson;

public final class ReleaseGoodsModelInjector {

    public static void injectGson(ReleaseGoodsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ReleaseGoodsModel instance, Application application) {
        instance.application = application;
    }

}
