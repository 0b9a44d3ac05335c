/*
 * Puts the given Gson and Application into an existing ConsumeDetailModel's gson and application
 * fields, checking neither argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;
import com.google.gson.Gson;

public final class ConsumeDetailModelInjector {

    public static void injectGson(ConsumeDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ConsumeDetailModel instance, Application application) {
        instance.application = application;
    }

}
