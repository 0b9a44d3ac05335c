/*
 * Provides a BankView2 by asking the held LiveAgreementModule for one on each get and rejecting
 * null.
 */
package app.di.factory;

import app.mvp.contract.BankView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAgreementViewFactory implements Factory<BankView2> {
  public final LiveAgreementModule module;

  public LiveAgreementViewFactory(LiveAgreementModule module) {
    this.module = module;
  }

  @Override
  public BankView2 get() {
    return provideView(module);
  }

  public static LiveAgreementViewFactory create(LiveAgreementModule module) {
    return new LiveAgreementViewFactory(module);
  }

  /**
   * Static so the view can come from a module without a factory instance; a null view throws
   * NullPointerException with the fixed message.
   */
  public static BankView2 provideView(LiveAgreementModule instance) {
    BankView2 view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
