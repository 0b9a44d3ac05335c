/*
 * Stores the supplied LinearLayoutManager in a GoodsDetailsActivity's layoutManager field, and a
 * repeat call replaces it.
 */
package app.injection.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity;

public final class GoodsDetailsActivityInjector {

    public static void injectLayoutManager(GoodsDetailsActivity activity, LinearLayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }
}
