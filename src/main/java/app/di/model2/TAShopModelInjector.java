/*
 * Sets an existing TAShopModel's gson and application fields to the given objects, with no null
 * check on either.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TAShopModel;
import com.google.gson.Gson;

public final class TAShopModelInjector {

    public static void injectGson(TAShopModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TAShopModel instance, Application application) {
        instance.application = application;
    }

}
