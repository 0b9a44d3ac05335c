/*
 * Supplies a RecyclerView LinearLayoutManager by calling
 * ShippingAddressModule.provideLayoutManager on each get().
 */
package app.di.factory;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalverex.chat.di.module.ShippingAddressModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final ShippingAddressModule module;

  public LinearLayoutManagerFactory(ShippingAddressModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so whether each caller gets its own layout manager depends on the
   * module. This matters because a LayoutManager can be attached to only one RecyclerView at a
   * time.
   */
  @Override
  public LinearLayoutManager get() {
    return proxyProvideLinearLayoutManager(module);
  }

  public static LinearLayoutManagerFactory create(ShippingAddressModule module) {
    return new LinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(ShippingAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
