/*
 * Hands an AccessActivity its VisitorAdapter by storing the given instance in the activity's
 * public adapter field.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.AccessActivity;
import com.jalverex.chat.mvp.ui.adapter.VisitorAdapter;

public final class AccessActivityInjector {

    public static void injectAdapter(AccessActivity activity, VisitorAdapter visitorAdapter) {
        activity.adapter = visitorAdapter;
    }

}
