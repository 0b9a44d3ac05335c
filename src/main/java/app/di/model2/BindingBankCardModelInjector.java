/*
 * Assigns the given Gson and Application directly to an existing BindingBankCardModel's gson and
 * application fields, without checking either argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingBankCardModel;
import com.google.gson.Gson;

public final class BindingBankCardModelInjector {

    public static void injectGson(BindingBankCardModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BindingBankCardModel instance, Application application) {
        instance.application = application;
    }

}
