/*
 * Supplies a GoodsManagementActivity with its fragment list and title array. Both are stored by
 * reference, so later changes the caller makes to them are visible to the activity.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity;

import java.util.ArrayList;

public final class GoodsManagementActivityInjector {

    public static void injectFragments(GoodsManagementActivity activity, ArrayList<Fragment> fragments) {
        activity.fragments = fragments;
    }

    public static void injectTitles(GoodsManagementActivity activity, String[] titles) {
        activity.titles = titles;
    }

}
