/*
 * Supplies ConfigView from ReportModule.provideView, the same module type ReportFactory uses for
 * the ConfigModel.
 */
package app.di.factory;

import app.mvp.contract.ConfigView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportServiceFactory implements Factory<ConfigView> {
  public final ReportModule module;

  public ReportServiceFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ConfigView get() {
    return proxyProvideReportService(module);
  }

  public static ReportServiceFactory create(ReportModule module) {
    return new ReportServiceFactory(module);
  }

  /**
   * Called on every get(); a null from the module becomes a NullPointerException with the quoted
   * message.
   */
  public static ConfigView proxyProvideReportService(ReportModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
