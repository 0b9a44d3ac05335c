/*
 * Exposes a PermissionModel2 that is a PermissionModel. Each get() takes the model from
 * modelProvider and passes it to PermissionModule.provideModel. It returns the same model once
 * Preconditions.checkNotNull has confirmed it is present.
 */
package app.di.factory;

import app.mvp.contract.PermissionModel2;

import com.jalverex.chat.mvp.model.PermissionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionFactory implements Factory<PermissionModel2> {
  public final PermissionModule module;

  /**
   * Queried on each get(); no model is stored here.
   */
  public final Provider<PermissionModel> modelProvider;

  public PermissionFactory(PermissionModule module, Provider<PermissionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PermissionFactory create(PermissionModule module,
      Provider<PermissionModel>  modelProvider) {
    return new PermissionFactory(module, modelProvider);
  }

  public static PermissionModel2 proxyProvideModel(PermissionModule instance, PermissionModel model) {
    // The module call precedes the null check, so a null model still reaches the module.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
