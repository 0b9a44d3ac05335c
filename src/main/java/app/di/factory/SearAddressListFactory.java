/*
 * Provides a HistoryModel that is a SearAddressListModel. get() takes the model from modelProvider
 * and passes it to proxyProvideModel. That method calls SearAddressListModule.provideModel with it
 * and returns the model itself after confirming it is not null. The same module type also backs
 * SearAddressAdapterFactory.
 */
package app.di.factory;

import app.mvp.contract.HistoryModel;

import com.jalverex.chat.di.module.SearAddressListModule;
import com.jalverex.chat.mvp.model.SearAddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearAddressListFactory implements Factory<HistoryModel> {
  public final SearAddressListModule module;

  /**
   * Asked for a model on every get().
   */
  public final Provider<SearAddressListModel> modelProvider;

  public SearAddressListFactory(SearAddressListModule module, Provider<SearAddressListModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SearAddressListFactory create(SearAddressListModule module,
      Provider<SearAddressListModel> modelProvider) {
    return new SearAddressListFactory(module, modelProvider);
  }

  public static HistoryModel proxyProvideModel(SearAddressListModule instance,
      SearAddressListModel model) {
    // Called before the null check, so the module receives the model whether or not it is null.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
