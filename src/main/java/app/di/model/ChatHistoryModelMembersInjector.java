/*
 * Writes Gson and the Application straight into a ChatHistoryModel's fields; values are stored as
 * passed, null included, and a second call overwrites.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatHistoryModel;
import com.google.gson.Gson;

public final class ChatHistoryModelMembersInjector {
    public static void injectGson(ChatHistoryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChatHistoryModel instance, Application application) {
        instance.application = application;
    }
}
