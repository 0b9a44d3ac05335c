/*
 * Gives a MyLoveActivity the BaseSuperAdapter that binds LoveUser items by direct assignment to
 * its adapter field, and null is stored unchanged.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.model.entry.LoveUser;
import com.jalverex.chat.mvp.ui.activity.MyLoveActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class MyLoveActivityInjector {

    public static void injectAdapter(MyLoveActivity activity, BaseSuperAdapter<LoveUser, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

}
