/*
 * Sets an existing BindingModel's gson and application fields to the given objects, with no null
 * check on either.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingModel;
import com.google.gson.Gson;

public final class BindingModelInjector {

    public static void injectGson(BindingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BindingModel instance, Application application) {
        instance.application = application;
    }

}
