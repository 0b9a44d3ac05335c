/*
 * Stores the given MyBookAdapter in a MyBookActivity's adapter field, so the activity and the
 * caller share one adapter.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MyBookActivity;
import com.jalverex.chat.mvp.ui.adapter.MyBookAdapter;

public final class MyBookActivityInjector {

    public static void injectAdapter(MyBookActivity activity, MyBookAdapter adapter) {
        activity.adapter = adapter;
    }

}
