/*
 * Assigns the four adapters a MeFragment holds, one method per field. The operation adapter goes
 * to meOperationAdapter, and the novel, live-broadcast and game adapters go to novelAdapter,
 * liveBroadcastAdapter and gameAdapter. Each method touches only its own field, so the order of
 * calls does not matter.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.MeOperationAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateGameAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateLiveBroadcastAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateNovelAdapter;
import com.jalverex.chat.mvp.ui.fragment.MeFragment;

public final class MeFragmentInjector {
    public static void injectOperationAdapter(MeFragment fragment, MeOperationAdapter adapter) {
        fragment.meOperationAdapter = adapter;
    }

    public static void injectNovelAdapter(MeFragment fragment, MePlateNovelAdapter adapter) {
        fragment.novelAdapter = adapter;
    }

    public static void injectLiveBroadcastAdapter(MeFragment fragment, MePlateLiveBroadcastAdapter adapter) {
        fragment.liveBroadcastAdapter = adapter;
    }

    public static void injectGameAdapter(MeFragment fragment, MePlateGameAdapter adapter) {
        fragment.gameAdapter = adapter;
    }
}
