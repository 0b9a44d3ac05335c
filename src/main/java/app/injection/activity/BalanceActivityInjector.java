/*
 * Assigns the given BalanceRecordAdapter to a BalanceActivity's adapter field, so the activity
 * then shares that same adapter object.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.BalanceActivity;
import com.jalverex.chat.mvp.ui.adapter.BalanceRecordAdapter;

public final class BalanceActivityInjector {

    public static void injectAdapter(BalanceActivity activity, BalanceRecordAdapter adapter) {
        activity.adapter = adapter;
    }

}
