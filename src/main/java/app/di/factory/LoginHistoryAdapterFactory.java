/*
 * Supplies the login-history list adapter from AccountSafeModule.provideAdapter(), typed as
 * BaseSuperAdapter over LoginHistoryBean and BaseViewHolder. Each get() calls the module again and
 * rejects null.
 */
package app.di.factory;

import com.jalverex.chat.di.module.AccountSafeModule;
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginHistoryAdapterFactory implements Factory<BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>> {
    public final AccountSafeModule module;

    public LoginHistoryAdapterFactory(AccountSafeModule accountSafeModule) {
        this.module = accountSafeModule;
    }

    public static LoginHistoryAdapterFactory create(AccountSafeModule accountSafeModule) {
        return new LoginHistoryAdapterFactory(accountSafeModule);
    }

    public static BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> provideLoginHistoryAdapter(AccountSafeModule accountSafeModule) {
        // The cast is to the raw BaseSuperAdapter type, so the two type arguments are not checked
        // at runtime; they hold only if provideAdapter really builds that kind of adapter. Null
        // from the module throws NullPointerException with this message.
        return (BaseSuperAdapter) Preconditions.checkNotNull(accountSafeModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> get() {
        return provideLoginHistoryAdapter(this.module);
    }
}
