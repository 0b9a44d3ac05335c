/*
 * Supplies a MovementListView2 from the held MovementVideoListModule on every get call. That
 * module also backs the MovementApi factory, and a null view is refused.
 */
package app.di.factory;

import app.mvp.contract.MovementListView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFactory implements Factory<MovementListView2> {
  public final MovementVideoListModule module;

  public OrderFactory(MovementVideoListModule module) {
    this.module = module;
  }

  public static OrderFactory create(MovementVideoListModule module) {
    return new OrderFactory(module);
  }

  public static MovementListView2 proxyProvideView(MovementVideoListModule instance) {
    MovementListView2 view = instance.provideView();
    // Throws NullPointerException with this message if provideView returns null, so get never
    // yields null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public MovementListView2 get() {
    return proxyProvideView(module);
  }
}
