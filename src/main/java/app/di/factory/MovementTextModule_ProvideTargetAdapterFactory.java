/*
 * Wraps MovementTextModule so the injection graph can obtain TargetAdapter objects. get() and the
 * static provideTargetAdapter() both end in the same null-checked module call.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MovementTextModule.provideTargetAdapter() again; nothing is cached here.
 */
public final class MovementTextModule_ProvideTargetAdapterFactory implements Factory<TargetAdapter> {
  public final MovementTextModule module;

  public MovementTextModule_ProvideTargetAdapterFactory(MovementTextModule module) {
    this.module = module;
  }

  @Override
  public TargetAdapter get() {
    return provideTargetAdapter(module);
  }

  /**
   * Static alternative to the constructor, taking the same single module argument.
   */
  public static MovementTextModule_ProvideTargetAdapterFactory create(MovementTextModule module) {
    return new MovementTextModule_ProvideTargetAdapterFactory(module);
  }

  public static TargetAdapter provideTargetAdapter(MovementTextModule instance) {
    // Throws NullPointerException with the given text when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideTargetAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
