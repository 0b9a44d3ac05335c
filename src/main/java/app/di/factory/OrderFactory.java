package app.di.factory;

import app.mvp.contract.MovementListView2;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the MovementListView2 from a MovementVideoListModule.
 */
public final class OrderFactory implements b_2<MovementListView2> {
  public final MovementVideoListModule module;

  public OrderFactory(MovementVideoListModule module) {
    this.module = module;
  }

  public static OrderFactory create(MovementVideoListModule module) {
    return new OrderFactory(module);
  }

  public static MovementListView2 proxyProvideView(MovementVideoListModule instance) {
    MovementListView2 view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * Nothing is cached here; each call asks the module for its view again.
   */
  @Override public MovementListView2 get() {
    return proxyProvideView(module);
  }
}
