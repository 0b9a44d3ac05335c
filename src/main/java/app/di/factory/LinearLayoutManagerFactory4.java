/*
 * Provides the LinearLayoutManager built by GoodsDetailsModule.provideLayoutManager to Dagger,
 * with a null check.
 */
package app.di.factory;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.di.module.GoodsDetailsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory4 implements Factory<LinearLayoutManager> {
  public final GoodsDetailsModule module;

  public LinearLayoutManagerFactory4(GoodsDetailsModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call goes to the module again, so whether two injections share one layout manager
    // depends on the module, not on this factory.
    return provideLinearLayoutManager(module);
  }

  public static LinearLayoutManagerFactory4 create(GoodsDetailsModule module) {
    return new LinearLayoutManagerFactory4(module);
  }

  public static LinearLayoutManager provideLinearLayoutManager(GoodsDetailsModule instance) {
    // A null manager throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
