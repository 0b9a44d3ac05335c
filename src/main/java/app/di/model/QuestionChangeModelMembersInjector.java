/*
 * Writes Gson and the Application directly into a QuestionChangeModel's fields; nothing is
 * checked, so null values are stored and repeat calls overwrite.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.QuestionChangeModel;
import com.google.gson.Gson;

public final class QuestionChangeModelMembersInjector {
    public static void injectGson(QuestionChangeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(QuestionChangeModel instance, Application application) {
        instance.application = application;
    }
}
