/*
 * Provides a StoreApi implemented by FillInStoreInformationModel. Each get() pulls a model from
 * modelProvider and passes it through proxyProvideModel. That method shows the model to
 * FillInStoreInformationModule.provideModel, then returns that very model, or throws
 * NullPointerException if it is null.
 */
package app.di.factory;

import app.mvp.contract.StoreApi;

import com.jalverex.chat.mvp.model.FillInStoreInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FillInStoreInformationFactory implements Factory<StoreApi> {
  public final FillInStoreInformationModule module;

  /**
   * Not cached; its get() runs once per call to this factory's get().
   */
  public final Provider<FillInStoreInformationModel> modelProvider;

  public FillInStoreInformationFactory(FillInStoreInformationModule module,
      Provider<FillInStoreInformationModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static FillInStoreInformationFactory create(FillInStoreInformationModule module,
      Provider<FillInStoreInformationModel> modelProvider) {
    return new FillInStoreInformationFactory(module, modelProvider);
  }

  /**
   * The returned StoreApi is the model argument itself, not anything the module produces.
   */
  public static StoreApi proxyProvideModel(FillInStoreInformationModule instance,
      FillInStoreInformationModel model) {
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
