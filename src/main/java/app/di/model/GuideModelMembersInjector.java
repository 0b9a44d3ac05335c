/*
 * Sets a GuideModel's gson and application fields by plain assignment, with no null checks; a
 * later call replaces the earlier value.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.GuideModel;
import com.google.gson.Gson;

public final class GuideModelMembersInjector {
    public static void injectGson(GuideModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GuideModel instance, Application application) {
        instance.application = application;
    }
}
