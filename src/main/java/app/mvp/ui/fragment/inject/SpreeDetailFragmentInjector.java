/*
 * Sets a SpreeDetailFragment's adapter field to the given SpreeDetailAdapter; a repeated call
 * swaps in the newer adapter.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.SpreeDetailAdapter;
import com.jalverex.chat.mvp.ui.fragment.SpreeDetailFragment;

public final class SpreeDetailFragmentInjector {
    public static void injectAdapter(SpreeDetailFragment fragment, SpreeDetailAdapter adapter) {
        fragment.adapter = adapter;
    }
}
