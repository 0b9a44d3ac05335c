/*
 * Binds LiveGiftModelBase for Dagger through a ConsumeDetailModel: get fetches the model from
 * modelProvider, hands it to ConsumeDetailModule.provideModel, then returns that model itself.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;

import app.mvp.contract.LiveGiftModelBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsumeDetailModelFactory implements Factory<LiveGiftModelBase> {
  public final ConsumeDetailModule module;

  public final Provider<ConsumeDetailModel> modelProvider;

  public ConsumeDetailModelFactory(ConsumeDetailModule module,
      Provider<ConsumeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveGiftModelBase get() {
    // The provider is read on every get, so whether callers share one model depends on how
    // modelProvider is scoped.
    return provideModel(module, modelProvider.get());
  }

  public static ConsumeDetailModelFactory create(ConsumeDetailModule module,
      Provider<ConsumeDetailModel> modelProvider) {
    return new ConsumeDetailModelFactory(module, modelProvider);
  }

  /**
   * Whatever provideModel returns is ignored; the null check applies to the incoming model, and a
   * null one throws NullPointerException.
   */
  public static LiveGiftModelBase provideModel(ConsumeDetailModule instance,
      ConsumeDetailModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
