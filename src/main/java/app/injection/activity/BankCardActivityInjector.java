/*
 * Sets a BankCardActivity's adapter field to the caller's BaseSuperAdapter of Bank items with a
 * single assignment, so a later call simply replaces the adapter.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.model.entry.Bank;
import com.jalverex.chat.mvp.ui.activity.BankCardActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BankCardActivityInjector {

    public static void injectAdapter(BankCardActivity activity, BaseSuperAdapter<Bank, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

}
