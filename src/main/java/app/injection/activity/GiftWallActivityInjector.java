/*
 * Hands a GiftWallActivity the BaseSuperAdapter that binds Gift items by storing the caller's
 * instance in the activity's adapter field, with no check.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.model.entry.Gift;
import com.jalverex.chat.mvp.ui.activity.GiftWallActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class GiftWallActivityInjector {

    public static void injectAdapter(GiftWallActivity activity, BaseSuperAdapter<Gift, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

}
