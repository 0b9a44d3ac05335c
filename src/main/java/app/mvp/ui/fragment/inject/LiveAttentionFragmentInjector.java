/*
 * Gives a LiveAttentionFragment its fragment list by storing the same ArrayList reference, so the
 * fragment sees any later change to that list.
 */
package app.mvp.ui.fragment.inject;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.ui.fragment.LiveAttentionFragment;

import java.util.ArrayList;

public final class LiveAttentionFragmentInjector {
    public static void injectFragmentList(LiveAttentionFragment fragment, ArrayList<Fragment> fragments) {
        fragment.fragments = fragments;
    }
}
