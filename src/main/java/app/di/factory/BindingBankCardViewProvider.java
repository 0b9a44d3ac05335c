/*
 * Supplies the ConfigView2 from BindingBankCardModule's provideView and rejects null; get() just
 * forwards to the static provide.
 */
package app.di.factory;

import app.mvp.contract.ConfigView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingBankCardViewProvider implements Factory<ConfigView2> {
    public final BindingBankCardModule module;

    public BindingBankCardViewProvider(BindingBankCardModule module) {
        this.module = module;
    }

    @Override
    public ConfigView2 get() {
        return provide(module);
    }

    public static BindingBankCardViewProvider create(BindingBankCardModule module) {
        return new BindingBankCardViewProvider(module);
    }

    public static ConfigView2 provide(BindingBankCardModule instance) {
        // The factory keeps no value: each call asks the module again, and a null view throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
