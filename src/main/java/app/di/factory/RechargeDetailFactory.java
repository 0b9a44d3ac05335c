/*
 * Exposes a RechargeDetailModel as ReportApi. get() fetches a model from modelProvider and passes
 * it to proxyProvideRechargeDetail. That method calls RechargeDetailModule.provideModel, then
 * null-checks and casts the model, so callers receive the injected model itself.
 */
package app.di.factory;

import app.mvp.contract.ReportApi;
import com.jalverex.chat.mvp.model.RechargeDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeDetailFactory implements Factory<ReportApi> {
  public final RechargeDetailModule module;

  /**
   * Read once per get(). This factory stores no model, so sharing depends on the provider.
   */
  public final Provider<RechargeDetailModel> modelProvider;

  public RechargeDetailFactory(
      RechargeDetailModule module, Provider<RechargeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportApi get() {
    return proxyProvideRechargeDetail(module, modelProvider.get());
  }

  public static RechargeDetailFactory create(RechargeDetailModule module,
      Provider<RechargeDetailModel> modelProvider) {
    return new RechargeDetailFactory(module, modelProvider);
  }

  public static ReportApi proxyProvideRechargeDetail(RechargeDetailModule instance,
      RechargeDetailModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // A model not implementing ReportApi fails here with ClassCastException.
    return (ReportApi) model;
  }
}
