/*
 * Assigns Gson and the Application to a ChoiceModel's fields directly; a null instance throws
 * NullPointerException, while a null value is stored.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChoiceModel;
import com.google.gson.Gson;

public final class ChoiceModelMembersInjector {
    public static void injectGson(ChoiceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChoiceModel instance, Application application) {
        instance.application = application;
    }
}
