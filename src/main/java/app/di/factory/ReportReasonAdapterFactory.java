/*
 * Supplies the ReportReasonAdapter built by ReportModule.provideAdapter, calling the module on
 * each get() and converting a null adapter into a NullPointerException.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.ReportReasonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportReasonAdapterFactory implements Factory<ReportReasonAdapter> {
  public final ReportModule module;

  public ReportReasonAdapterFactory(ReportModule module) {
    this.module = module;
  }

  /**
   * Keeps no adapter of its own, so ReportModule decides whether repeated calls share one
   * instance.
   */
  @Override
  public ReportReasonAdapter get() {
    return proxyProvideReportReasonAdapter(module);
  }

  public static ReportReasonAdapterFactory create(ReportModule module) {
    return new ReportReasonAdapterFactory(module);
  }

  public static ReportReasonAdapter proxyProvideReportReasonAdapter(ReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
