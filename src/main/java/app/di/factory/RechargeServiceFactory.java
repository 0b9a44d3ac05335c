/*
 * Supplies RecordView from RechargeDetailModule.provideView. RechargeDetailFactory uses the same
 * module type to build the ReportApi.
 */
package app.di.factory;

import app.mvp.contract.RecordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeServiceFactory implements Factory<RecordView> {
  public final RechargeDetailModule module;

  public RechargeServiceFactory(RechargeDetailModule module) {
    this.module = module;
  }

  @Override
  public RecordView get() {
    return proxyProvideRechargeService(module);
  }

  public static RechargeServiceFactory create(RechargeDetailModule module) {
    return new RechargeServiceFactory(module);
  }

  /**
   * Each get() queries the module again, and a null view is rejected with NullPointerException
   * carrying the quoted message.
   */
  public static RecordView proxyProvideRechargeService(RechargeDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
