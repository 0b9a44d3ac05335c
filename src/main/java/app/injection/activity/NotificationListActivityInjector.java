/*
 * Hands a NotificationListActivity the BaseSuperAdapter whose items are NormalMessage rows from
 * the database table package. The instance is assigned straight to the activity's adapter field.
 */
package app.injection.activity;

import com.jalverex.chat.database.table.NormalMessage;
import com.jalverex.chat.mvp.ui.activity.NotificationListActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class NotificationListActivityInjector {

    public static void injectAdapter(NotificationListActivity activity, BaseSuperAdapter<NormalMessage, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }
}
