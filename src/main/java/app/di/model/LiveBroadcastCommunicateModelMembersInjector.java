/*
 * Puts Gson and the Application into a LiveBroadcastCommunicateModel by direct field assignment;
 * no validation is done, so nulls are kept and a repeat call overwrites.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveBroadcastCommunicateModel;
import com.google.gson.Gson;

public final class LiveBroadcastCommunicateModelMembersInjector {
    public static void injectGson(LiveBroadcastCommunicateModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LiveBroadcastCommunicateModel instance, Application application) {
        instance.application = application;
    }
}
