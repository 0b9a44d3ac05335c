/*
 * Stores the supplied Gson instance in an AddOrEditAddressActivity's gson field, replacing any
 * earlier value.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.AddOrEditAddressActivity;
import com.google.gson.Gson;

public final class AddOrEditAddressActivityInjector {

    public static void injectGson(AddOrEditAddressActivity activity, Gson gson) {
        activity.gson = gson;
    }
}
