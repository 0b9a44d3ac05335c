/*
 * Exposes a ReportModel as ConfigModel. get() pulls a model from modelProvider, passes it through
 * ReportModule.provideModel, then null-checks and casts it. Nothing is cached, so each call
 * repeats these steps.
 */
package app.di.factory;

import app.mvp.contract.ConfigModel;
import com.jalverex.chat.mvp.model.ReportModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportFactory implements Factory<ConfigModel> {
  public final ReportModule module;

  public final Provider<ReportModel> modelProvider;

  public ReportFactory(ReportModule module, Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfigModel get() {
    return proxyProvideReport(module, modelProvider.get());
  }

  public static ReportFactory create(ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportFactory(module, modelProvider);
  }

  /**
   * A null model is seen by provideModel before checkNotNull throws NullPointerException. A model
   * that is not a ConfigModel throws ClassCastException at the cast.
   */
  public static ConfigModel proxyProvideReport(ReportModule instance, ReportModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ConfigModel) model;
  }
}
