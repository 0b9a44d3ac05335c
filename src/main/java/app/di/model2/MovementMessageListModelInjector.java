/*
 * Assigns the given Gson and Application directly to an existing MovementMessageListModel's gson
 * and application fields, without checking either argument for null.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageListModel;
import com.google.gson.Gson;

public final class MovementMessageListModelInjector {

    public static void injectGson(MovementMessageListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MovementMessageListModel instance, Application application) {
        instance.application = application;
    }

}
