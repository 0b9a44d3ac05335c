/*
 * Writes the given Gson and Application directly into an existing PersonDetailModel's gson and
 * application fields, with no null checks.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonDetailModel;
import com.google.gson.Gson;

public final class PersonDetailModelInjector {

    public static void injectGson(PersonDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PersonDetailModel instance, Application application) {
        instance.application = application;
    }

}
