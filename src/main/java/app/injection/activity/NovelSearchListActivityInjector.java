/*
 * Assigns the supplied NovelAdapter to a NovelSearchListActivity's adapter field by reference,
 * overwriting any previous adapter.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.NovelSearchListActivity;
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;

public final class NovelSearchListActivityInjector {

    public static void injectAdapter(NovelSearchListActivity activity, NovelAdapter adapter) {
        activity.adapter = adapter;
    }
}
