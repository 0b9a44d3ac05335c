/*
 * Static setters for a ChatSetModel's gson and application fields; no checks are made, so null is
 * stored unchanged.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatSetModel;
import com.google.gson.Gson;

public final class ChatSetModelMembersInjector {
    public static void injectGson(ChatSetModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChatSetModel instance, Application application) {
        instance.application = application;
    }
}
