/*
 * Plain setters for a MatchSetModel's gson and application; values are written as given, null
 * included, and later calls replace them.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.MatchSetModel;
import com.google.gson.Gson;

public final class MatchSetModelMembersInjector {
    public static void injectGson(MatchSetModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MatchSetModel instance, Application application) {
        instance.application = application;
    }
}
