/*
 * Writes the given Gson and Application straight into an existing GoodsDetailsModel's gson and
 * application fields, with no null checks.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsDetailsModel;
import com.google.gson.Gson;

public final class GoodsDetailsModelInjector {

    public static void injectGson(GoodsDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GoodsDetailsModel instance, Application application) {
        instance.application = application;
    }

}
