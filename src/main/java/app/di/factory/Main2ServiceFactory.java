/*
 * Supplies ProgressView from Main2Module.provideView. Main2Module also backs
 * BaseSuperAdapterFactory, which draws the adapter from the same module type.
 */
package app.di.factory;

import app.mvp.contract.ProgressView;
import com.jalverex.chat.di.module.Main2Module;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Main2ServiceFactory implements Factory<ProgressView> {
  public final Main2Module module;

  public Main2ServiceFactory(Main2Module module) {
    this.module = module;
  }

  @Override
  public ProgressView get() {
    return proxyProvideMain2Service(module);
  }

  public static Main2ServiceFactory create(Main2Module module) {
    return new Main2ServiceFactory(module);
  }

  /**
   * get() calls this every time, so the module is queried once per injection. A null view throws
   * NullPointerException.
   */
  public static ProgressView proxyProvideMain2Service(Main2Module instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
