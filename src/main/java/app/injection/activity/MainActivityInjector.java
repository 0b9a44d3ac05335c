/*
 * Fills MainActivity's tabbed layout from outside the activity: its fragments, fragment list and
 * manager, icon and title arrays, tab entities and error handler. Each static method is one
 * assignment with no check, so arrays and lists are shared with the caller, null is stored as
 * given, and calls may come in any order. Several method names do not match the field they write,
 * so the field in each assignment shows which slot is set.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalverex.chat.mvp.ui.activity.MainActivity;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.flyco.tablayout.listener.CustomTabEntity;

public final class MainActivityInjector {

    public static void injectFragment(MainActivity activity, Fragment findFragment) {
        activity.findFragment = findFragment;
    }

    public static void injectFragments(MainActivity activity, ArrayList<Fragment> fragmentList) {
        activity.fragmentList = fragmentList;
    }

    public static void injectFragmentManager(MainActivity activity, FragmentManager fragmentManager) {
        activity.fragmentManager = fragmentManager;
    }

    /**
     * The argument lands in homeFragment, although the method name says second fragment.
     */
    public static void injectSecondFragment(MainActivity activity, Fragment homeFragment) {
        activity.homeFragment = homeFragment;
    }

    /**
     * This writes mIconSelectIds; the array is shared with the caller.
     */
    public static void injectIconIds(MainActivity activity, int[] selectedIconIds) {
        activity.mIconSelectIds = selectedIconIds;
    }

    /**
     * This writes mIconUnselectedIds, not a title array.
     */
    public static void injectTitleIds(MainActivity activity, int[] unselectedIconIds) {
        activity.mIconUnselectedIds = unselectedIconIds;
    }

    /**
     * This writes mTabEntities.
     */
    public static void injectPages(MainActivity activity, ArrayList<CustomTabEntity> tabEntities) {
        activity.mTabEntities = tabEntities;
    }

    public static void injectTabTitles(MainActivity activity, String[] titles) {
        activity.mTitles = titles;
    }

    /**
     * The argument is stored in mineFragment, although the method name says current fragment.
     */
    public static void injectCurrentFragment(MainActivity activity, Fragment mineFragment) {
        activity.mineFragment = mineFragment;
    }

    public static void injectErrorHandler(MainActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }

    /**
     * The argument is stored in squareFragment, although the method name says home fragment.
     */
    public static void injectHomeFragment(MainActivity activity, Fragment squareFragment) {
        activity.squareFragment = squareFragment;
    }


}
