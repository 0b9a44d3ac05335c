/*
 * Supplies ActivityHostView instances from a StoreModule: get delegates to the static provideView,
 * which asks the module for a view and rejects null.
 */
package app.di.factory;

import app.mvp.contract.ActivityHostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHostViewFactory implements Factory<ActivityHostView> {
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

  /**
   * The module is asked again on every call, so whether one view is reused is up to the module; a
   * null result ends in NullPointerException.
   */
  public static ActivityHostView provideView(StoreModule instance) {
    ActivityHostView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
