/*
 * Supplies the BankAccountView held by an OrderPayModule to Dagger, read through getView each time
 * get() is called.
 */
package app.di.factory;

import app.mvp.contract.BankAccountView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayViewFactory implements Factory<BankAccountView> {
  public final OrderPayModule module;

  public OrderPayViewFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override
  public BankAccountView get() {
    return provideOrderPayView(module);
  }

  public static OrderPayViewFactory create(OrderPayModule module) {
    return new OrderPayViewFactory(module);
  }

  public static BankAccountView provideOrderPayView(OrderPayModule instance) {
    // Returns the view unchanged, or throws NullPointerException with this message when getView
    // returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
