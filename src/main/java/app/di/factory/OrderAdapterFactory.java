/*
 * Provides the BaseSuperAdapter of Order items, with BaseViewHolder rows, that
 * OrderStatusModule.provideAdapter builds, checking it for null on each request.
 */
package app.di.factory;

import com.jalverex.chat.di.module.OrderStatusModule;
import com.jalverex.chat.mvp.model.entry.Order;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAdapterFactory implements Factory<BaseSuperAdapter<Order, BaseViewHolder>> {
  /**
   * The constructor and create only store the module as given, so provideAdapter first runs when
   * get() is called.
   */
  public final OrderStatusModule module;

  public OrderAdapterFactory(OrderStatusModule module) {
    this.module = module;
  }

  @Override
  public BaseSuperAdapter<Order, BaseViewHolder> get() {
    return provideOrderAdapter(module);
  }

  public static OrderAdapterFactory create(OrderStatusModule module) {
    return new OrderAdapterFactory(module);
  }

  public static BaseSuperAdapter<Order, BaseViewHolder> provideOrderAdapter(OrderStatusModule instance) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
