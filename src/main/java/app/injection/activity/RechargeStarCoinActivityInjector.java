/*
 * Gives a RechargeStarCoinActivity its RechargeStarCoinAdapter through one assignment to the
 * adapter field, which a repeat call replaces.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity;
import com.jalverex.chat.mvp.ui.adapter.RechargeStarCoinAdapter;

public final class RechargeStarCoinActivityInjector {

    public static void injectAdapter(RechargeStarCoinActivity activity, RechargeStarCoinAdapter adapter) {
        activity.adapter = adapter;
    }

}
