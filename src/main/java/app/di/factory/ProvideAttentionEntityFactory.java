/*
 * Supplies a CountView by calling MyAttentionModule.getView on each get(), throwing
 * NullPointerException with a fixed message if the module returns null.
 */
package app.di.factory;

import app.mvp.contract.CountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAttentionEntityFactory implements Factory<CountView> {
  public final MyAttentionModule module;

  public ProvideAttentionEntityFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public CountView get() {
    return proxyProvideAttentionEntity(module);
  }

  public static ProvideAttentionEntityFactory create(MyAttentionModule module) {
    return new ProvideAttentionEntityFactory(module);
  }

  /**
   * The module's getView result is returned unchanged once it passes the null check, and nothing
   * is cached here.
   */
  public static CountView proxyProvideAttentionEntity(MyAttentionModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
