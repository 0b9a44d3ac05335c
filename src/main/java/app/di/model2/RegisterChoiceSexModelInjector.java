/*
 * Assigns the given Gson and Application directly to an existing RegisterChoiceSexModel's gson and
 * application fields, without checking either argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceSexModel;
import com.google.gson.Gson;

public final class RegisterChoiceSexModelInjector {

    public static void injectGson(RegisterChoiceSexModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RegisterChoiceSexModel instance, Application application) {
        instance.application = application;
    }

}
