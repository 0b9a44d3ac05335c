/*
 * Field setters for FriendListModel; each writes one value with no validation, and repeated calls
 * keep only the last value.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.FriendListModel;
import com.google.gson.Gson;

public final class FriendListModelMembersInjector {
    public static void injectGson(FriendListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FriendListModel instance, Application application) {
        instance.application = application;
    }
}
