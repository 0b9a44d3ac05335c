package app.di.factory;

import app.mvp.contract.ReportView2;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the ReportView2 from a LiveEndModule.
 */
public final class ProfileFactory implements b_2<ReportView2> {
  public final LiveEndModule module;

  public ProfileFactory(LiveEndModule module) {
    this.module = module;
  }

  public static ProfileFactory create(LiveEndModule module) {
    return new ProfileFactory(module);
  }

  public static ReportView2 proxyProvideView(LiveEndModule instance) {
    ReportView2 view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * No view is kept here; each call asks the module again.
   */
  @Override public ReportView2 get() {
    return proxyProvideView(module);
  }
}
