/*
 * Hands out ProgressView2 instances from MainModule, routing both the instance get() and the
 * static provideView() through one null-checked call into the module.
 */
package app.di.factory;

import app.mvp.contract.ProgressView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MainModule.provideView() again; nothing is cached here.
 */
public final class MainModule_ProvideViewFactory implements Factory<ProgressView2> {
  public final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ProgressView2 get() {
    return provideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static ProgressView2 provideView(MainModule instance) {
    // A null from the module triggers a NullPointerException carrying the message below, rather
    // than letting null reach an injection site.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
