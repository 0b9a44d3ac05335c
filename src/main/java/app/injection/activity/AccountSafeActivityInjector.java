/*
 * Gives an AccountSafeActivity the list adapter for LoginHistoryBean rows by assigning the
 * caller's BaseSuperAdapter instance to the activity's adapter field, without copying or checking
 * it.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.model.entry.LoginHistoryBean;
import com.jalverex.chat.mvp.ui.activity.AccountSafeActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AccountSafeActivityInjector {

    public static void injectAdapter(AccountSafeActivity activity, BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> loginHistoryAdapter) {
        activity.adapter = loginHistoryAdapter;
    }

}
