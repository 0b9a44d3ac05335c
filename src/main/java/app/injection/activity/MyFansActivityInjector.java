/*
 * Sets a MyFansActivity's adapter field to the caller's MyFansAdapter, replacing whatever adapter
 * it held before.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MyFansActivity;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;

public final class MyFansActivityInjector {

    public static void injectAdapter(MyFansActivity activity, MyFansAdapter adapter) {
        activity.adapter = adapter;
    }
}
