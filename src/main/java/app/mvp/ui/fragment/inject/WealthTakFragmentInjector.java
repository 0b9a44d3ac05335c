/*
 * Gives a WealthTakFragment a LinearLayoutManager in its manager field and an adapter of String
 * items in its adapter field. Each of the two setters writes one field, so they can be called in
 * either order.
 */
package app.mvp.ui.fragment.inject;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.WealthTakFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class WealthTakFragmentInjector {
    public static void injectLayoutManager(WealthTakFragment fragment, LinearLayoutManager layoutManager) {
        fragment.manager = layoutManager;
    }

    public static void injectAdapter(WealthTakFragment fragment, BaseSuperAdapter<String, BaseViewHolder> adapter) {
        fragment.adapter = adapter;
    }
}
