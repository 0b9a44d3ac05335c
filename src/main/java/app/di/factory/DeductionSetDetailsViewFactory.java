/*
 * Supplies a CartView from DeductionSetDetailsModule.getView(). The module holds the view and this
 * factory only reads it, once per get(), rejecting null.
 */
package app.di.factory;

import app.mvp.contract.CartView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeductionSetDetailsViewFactory implements Factory<CartView> {
    public final DeductionSetDetailsModule module;

    public DeductionSetDetailsViewFactory(DeductionSetDetailsModule deductionSetDetailsModule) {
        this.module = deductionSetDetailsModule;
    }

    public static DeductionSetDetailsViewFactory create(DeductionSetDetailsModule deductionSetDetailsModule) {
        return new DeductionSetDetailsViewFactory(deductionSetDetailsModule);
    }

    public static CartView provideDeductionSetDetailsView(DeductionSetDetailsModule deductionSetDetailsModule) {
        // A null view surfaces here as a NullPointerException with this message, so it shows up
        // when the view is injected rather than later.
        return (CartView) Preconditions.checkNotNull(deductionSetDetailsModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public CartView get() {
        return provideDeductionSetDetailsView(this.module);
    }
}
