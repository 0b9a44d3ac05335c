/*
 * Gives a NovelTypeListFragment its NovelAdapter by assigning the fragment's adapter field, so the
 * fragment holds that same adapter object.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;
import com.jalverex.chat.mvp.ui.fragment.NovelTypeListFragment;

public final class NovelTypeListFragmentInjector {
    public static void injectAdapter(NovelTypeListFragment fragment, NovelAdapter adapter) {
        fragment.adapter = adapter;
    }
}
