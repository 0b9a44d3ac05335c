/*
 * Supplies a PlainView by asking ApprovalStatusModule for it on each get() call, and turns a null
 * result into a NullPointerException with a fixed message.
 */
package app.di.factory;

import app.mvp.contract.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalStatusViewFactory implements Factory<PlainView> {
  public final ApprovalStatusModule module;

  public ApprovalStatusViewFactory(ApprovalStatusModule module) {
    this.module = module;
  }

  @Override
  public PlainView get() {
    return proxyProvideView(module);
  }

  public static ApprovalStatusViewFactory create(ApprovalStatusModule module) {
    return new ApprovalStatusViewFactory(module);
  }

  /**
   * Being static, it can be called with only a module and no factory instance; get() routes
   * through it, and nothing is cached between calls.
   */
  public static PlainView proxyProvideView(ApprovalStatusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
