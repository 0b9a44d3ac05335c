/*
 * Supplies the BannerView held by a TransactionPasswordModule to Dagger, reading getView on each
 * request; the same module type also backs TransactionPasswordFactory.
 */
package app.di.factory;

import app.mvp.contract.BannerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionPasswordViewFactory implements Factory<BannerView> {
  public final TransactionPasswordModule module;

  public TransactionPasswordViewFactory(TransactionPasswordModule module) {
    this.module = module;
  }

  @Override
  public BannerView get() {
    return provideTransactionPasswordView(module);
  }

  public static TransactionPasswordViewFactory create(TransactionPasswordModule module) {
    return new TransactionPasswordViewFactory(module);
  }

  public static BannerView provideTransactionPasswordView(TransactionPasswordModule instance) {
    // A null result from getView throws NullPointerException with this message; otherwise the view
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
