package app.di.factory;

import app.mvp.contract.ActivityHostView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies ActivityHostView from StoreModule, the module TAShopModelFactory also uses. get() asks
 * it each time.
 */
public final class ActivityHostViewFactory implements b_2<ActivityHostView> {
  public final StoreModule module;

  public ActivityHostViewFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public ActivityHostView get() {
    return provideView(module);
  }

  public static ActivityHostViewFactory create(StoreModule module) {
    return new ActivityHostViewFactory(module);
  }

  public static ActivityHostView provideView(StoreModule instance) {
    ActivityHostView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
