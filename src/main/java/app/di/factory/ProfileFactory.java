/*
 * Supplies a ReportView2 by asking the held LiveEndModule for one on each get call. Nothing is
 * cached, and a null view is rejected.
 */
package app.di.factory;

import app.mvp.contract.ReportView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<ReportView2> {
  public final LiveEndModule module;

  public ProfileFactory(LiveEndModule module) {
    this.module = module;
  }

  public static ProfileFactory create(LiveEndModule module) {
    return new ProfileFactory(module);
  }

  public static ReportView2 proxyProvideView(LiveEndModule instance) {
    ReportView2 view = instance.provideView();
    // NullPointerException with this message is thrown when the module's provideView returns null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public ReportView2 get() {
    return proxyProvideView(module);
  }
}
