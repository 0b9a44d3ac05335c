/*
 * Gives a BuyerCenterOrderActivity its page fragments and tab titles through two independent
 * assignments. Nothing here checks that the list and the array have matching lengths.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity;

import java.util.ArrayList;

public final class BuyerCenterOrderActivityInjector {

    public static void injectFragments(BuyerCenterOrderActivity activity, ArrayList<Fragment> fragments) {
        activity.fragments = fragments;
    }

    public static void injectTitles(BuyerCenterOrderActivity activity, String[] titles) {
        activity.titles = titles;
    }
}
