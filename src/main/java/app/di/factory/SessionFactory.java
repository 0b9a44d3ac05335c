/*
 * Supplies a TitleView from the held TitleModule on every get call. Nothing is cached, and a null
 * view is refused.
 */
package app.di.factory;

import app.mvp.contract.TitleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<TitleView> {
  public final TitleModule module;

  public SessionFactory(TitleModule module) {
    this.module = module;
  }

  public static SessionFactory create(TitleModule module) {
    return new SessionFactory(module);
  }

  public static TitleView proxyProvideView(TitleModule instance) {
    TitleView view = instance.provideView();
    // Throws NullPointerException with this message if provideView returns null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public TitleView get() {
    return proxyProvideView(module);
  }
}
