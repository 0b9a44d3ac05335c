/*
 * Supplies a RefreshView taken from the held BindingModule on every get call. No value is cached,
 * and a null view from the module is rejected.
 */
package app.di.factory;

import app.mvp.contract.RefreshView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingFactory implements Factory<RefreshView> {
  public final BindingModule module;

  public BindingFactory(BindingModule module) {
    this.module = module;
  }

  public static BindingFactory create(BindingModule module) {
    return new BindingFactory(module);
  }

  public static RefreshView proxyProvideView(BindingModule instance) {
    RefreshView view = instance.provideView();
    // NullPointerException with this message stops a null view from reaching whoever asked for a
    // RefreshView.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public RefreshView get() {
    return proxyProvideView(module);
  }
}
