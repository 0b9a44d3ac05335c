/*
 * Writes the given Gson and Application directly into an existing DeductionSetDetailsModel's gson
 * and application fields, with no null check on either argument.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DeductionSetDetailsModel;
import com.google.gson.Gson;

public final class DeductionSetDetailsModelInjector {

    public static void injectGson(DeductionSetDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeductionSetDetailsModel instance, Application application) {
        instance.application = application;
    }

}
