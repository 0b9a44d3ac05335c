/*
 * Dagger factory that supplies a LinearLayoutManager from WealthTakModule.provideLayoutManager();
 * WealthTakComponent lists the same module.
 */
package app.di.factory;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalverex.chat.di.module.WealthTakModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls WealthTakModule.provideLayoutManager() again; nothing is cached here.
 */
public final class LinearLayoutManagerFactory2 implements Factory<LinearLayoutManager> {
  /**
   * Module from com.jalverex.chat.di.module, fixed for the life of this factory.
   */
  public final WealthTakModule module;

  public LinearLayoutManagerFactory2(WealthTakModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }

  public static LinearLayoutManagerFactory2 create(WealthTakModule module) {
    return new LinearLayoutManagerFactory2(module);
  }

  /**
   * A null layout manager from the module raises a NullPointerException with the message below.
   */
  public static LinearLayoutManager provideLayoutManager(WealthTakModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
