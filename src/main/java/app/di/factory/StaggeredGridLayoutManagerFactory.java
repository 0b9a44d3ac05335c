/*
 * Supplies a StaggeredGridLayoutManager from Main2Module.provideLayoutManager each time get()
 * runs. The factory itself adds only a null check.
 */
package app.di.factory;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalverex.chat.di.module.Main2Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  public final Main2Module module;

  public StaggeredGridLayoutManagerFactory(Main2Module module) {
    this.module = module;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return proxyProvideStaggeredGridLayoutManager(module);
  }

  public static StaggeredGridLayoutManagerFactory create(Main2Module module) {
    return new StaggeredGridLayoutManagerFactory(module);
  }

  /**
   * A layout manager can be attached to only one RecyclerView at a time, so it matters whether
   * each get() returns a new manager, and the module decides that.
   */
  public static StaggeredGridLayoutManager proxyProvideStaggeredGridLayoutManager(Main2Module instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
