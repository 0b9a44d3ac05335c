/*
 * Gives a TAShopActivity its fragment list and title array through two separate assignments.
 * Nothing here checks that their lengths agree or that either is non-null.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.ui.activity.TAShopActivity;

import java.util.ArrayList;

public final class TAShopActivityInjector {

    public static void injectFragments(TAShopActivity activity, ArrayList<Fragment> fragments) {
        activity.fragments = fragments;
    }

    public static void injectTitles(TAShopActivity activity, String[] titles) {
        activity.titles = titles;
    }
}
