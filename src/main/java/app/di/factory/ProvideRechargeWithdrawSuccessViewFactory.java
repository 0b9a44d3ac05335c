/*
 * Supplies the EmptyView returned by RechargeWithdrawSuccessModule.getView(), adapted to Dagger's
 * Factory; the same module type feeds the EmptyModel factory. create() builds the factory, and
 * get() forwards to the static provideRechargeWithdrawSuccessView.
 */
package app.di.factory;

import app.mvp.contract.EmptyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link RechargeWithdrawSuccessModule#getView()} 的 {@link EmptyView}.
 */
public final class ProvideRechargeWithdrawSuccessViewFactory implements Factory<EmptyView> {
    public final RechargeWithdrawSuccessModule module;

    public ProvideRechargeWithdrawSuccessViewFactory(RechargeWithdrawSuccessModule module) {
        this.module = module;
    }

    @Override public EmptyView get() {
        return provideRechargeWithdrawSuccessView(module);
    }

    public static ProvideRechargeWithdrawSuccessViewFactory create(RechargeWithdrawSuccessModule module) {
        return new ProvideRechargeWithdrawSuccessViewFactory(module);
    }

    public static EmptyView provideRechargeWithdrawSuccessView(RechargeWithdrawSuccessModule instance) {
        // A null view throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
