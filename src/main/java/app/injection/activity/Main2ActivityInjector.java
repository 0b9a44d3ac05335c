/*
 * Gives a Main2Activity its Bean adapter and its StaggeredGridLayoutManager through two separate
 * assignments, with no checks and no required call order.
 */
package app.injection.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.ui.activity.Main2Activity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class Main2ActivityInjector {

    public static void injectAdapter(Main2Activity activity, BaseSuperAdapter<Bean, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

    public static void injectLayoutManager(Main2Activity activity, StaggeredGridLayoutManager layoutManager) {
        // The layout manager is kept in the manager field by reference.
        activity.manager = layoutManager;
    }
}
