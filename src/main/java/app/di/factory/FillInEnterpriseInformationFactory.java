/*
 * Presents a FillInEnterpriseInformationModel as LiveRoomService. get() draws one model from
 * modelProvider and routes it through proxyProvideFillInEnterpriseInformation. That method invokes
 * the module's provideModel, null-checks the model and casts it, so the object returned is always
 * the injected model itself.
 */
package app.di.factory;

import app.mvp.contract.LiveRoomService;
import com.jalverex.chat.mvp.model.FillInEnterpriseInformationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FillInEnterpriseInformationFactory implements Factory<LiveRoomService> {
  public final FillInEnterpriseInformationModule module;

  /**
   * Read once per get() call. This factory keeps no copy, so whether callers share one model
   * depends entirely on this provider.
   */
  public final Provider<FillInEnterpriseInformationModel> modelProvider;

  public FillInEnterpriseInformationFactory(
      FillInEnterpriseInformationModule module,
      Provider<FillInEnterpriseInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomService get() {
    return proxyProvideFillInEnterpriseInformation(module, modelProvider.get());
  }

  public static FillInEnterpriseInformationFactory create(
      FillInEnterpriseInformationModule module,
      Provider<FillInEnterpriseInformationModel> modelProvider) {
    return new FillInEnterpriseInformationFactory(module, modelProvider);
  }

  public static LiveRoomService proxyProvideFillInEnterpriseInformation(
      FillInEnterpriseInformationModule instance, FillInEnterpriseInformationModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time; a model class not implementing LiveRoomService throws
    // ClassCastException here.
    return (LiveRoomService) model;
  }
}
