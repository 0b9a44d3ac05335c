/*
 * Gives a MatchFragment its RxErrorHandler and its MatchUserAdapter through two separate setters.
 * Each setter writes one field directly, so either can be set without the other.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.MatchUserAdapter;
import com.jalverex.chat.mvp.ui.fragment.MatchFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatchFragmentInjector {
    public static void injectErrorHandler(MatchFragment fragment, RxErrorHandler rxErrorHandler) {
        fragment.rxErrorHandler = rxErrorHandler;
    }

    public static void injectAdapter(MatchFragment fragment, MatchUserAdapter adapter) {
        fragment.adapter = adapter;
    }
}
