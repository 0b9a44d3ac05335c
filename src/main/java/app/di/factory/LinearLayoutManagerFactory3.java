/*
 * Supplies the androidx RecyclerView LinearLayoutManager that the held CodeLoginModule builds. get
 * asks the module on every call and rejects a null manager.
 */
package app.di.factory;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.di.module.CodeLoginModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory3 implements Factory<LinearLayoutManager> {
  public final CodeLoginModule module;

  public LinearLayoutManagerFactory3(CodeLoginModule module) {
    this.module = module;
  }

  public static LinearLayoutManagerFactory3 create(CodeLoginModule module) {
    return new LinearLayoutManagerFactory3(module);
  }

  /**
   * Static, so a caller holding only a CodeLoginModule can get the manager without a factory
   * instance.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(CodeLoginModule instance) {
    LinearLayoutManager manager = instance.provideLayoutManager();
    // Throws NullPointerException with this message when provideLayoutManager returns null.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override public LinearLayoutManager get() {
    return proxyProvideLayoutManager(module);
  }
}
