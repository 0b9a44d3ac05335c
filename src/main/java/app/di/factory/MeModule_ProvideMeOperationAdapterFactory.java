/*
 * Produces MeOperationAdapter objects for injection by delegating to MeModule. get() and the
 * static provideMeOperationAdapter() share one path, so the null check applies whether a caller
 * goes through the factory or calls the static helper directly.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MeOperationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MeModule.provideMeOperationAdapter() again; nothing is cached here.
 */
public final class MeModule_ProvideMeOperationAdapterFactory implements Factory<MeOperationAdapter> {
  public final MeModule module;

  public MeModule_ProvideMeOperationAdapterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeOperationAdapter get() {
    return provideMeOperationAdapter(module);
  }

  /**
   * Equivalent to the constructor; keeps the module reference for later get() calls.
   */
  public static MeModule_ProvideMeOperationAdapterFactory create(MeModule module) {
    return new MeModule_ProvideMeOperationAdapterFactory(module);
  }

  public static MeOperationAdapter provideMeOperationAdapter(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMeOperationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
