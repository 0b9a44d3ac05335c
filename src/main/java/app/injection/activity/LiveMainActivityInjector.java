/*
 * Sets the fragment list and the tab labels of a LiveMainActivity by direct assignment.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.ui.activity.LiveMainActivity;

import java.util.ArrayList;

public final class LiveMainActivityInjector {

    public static void injectFragments(LiveMainActivity activity, ArrayList<Fragment> fragments) {
        activity.fragments = fragments;
    }

    /**
     * The array is written to the tabs field, not to a field called titles.
     */
    public static void injectTitles(LiveMainActivity activity, String[] tabs) {
        activity.tabs = tabs;
    }
}
