/*
 * Dagger factory that hands out the ActivityView2 from CodeLoginModule.provideView();
 * CodeLoginModule_ProvideModelFactory works over the same module type.
 */
package app.di.factory;

import app.mvp.contract.ActivityView2;
import com.jalverex.chat.di.module.CodeLoginModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls CodeLoginModule.provideView() again; nothing is cached here.
 */
public final class CodeLoginModule_ProvideViewFactory implements Factory<ActivityView2> {
  public final CodeLoginModule module;

  public CodeLoginModule_ProvideViewFactory(CodeLoginModule module) {
    this.module = module;
  }

  @Override
  public ActivityView2 get() {
    return provideView(module);
  }

  public static CodeLoginModule_ProvideViewFactory create(CodeLoginModule module) {
    return new CodeLoginModule_ProvideViewFactory(module);
  }

  /**
   * Static form used by get(); a null from provideView() makes checkNotNull throw a
   * NullPointerException with this message.
   */
  public static ActivityView2 provideView(CodeLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
