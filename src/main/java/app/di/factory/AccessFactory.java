/*
 * Produces a VisitorModel by pulling an AccessModel from modelProvider and passing it through
 * VisitorModule.provideModel. The object handed back is that same AccessModel instance, after a
 * null check.
 */
package app.di.factory;

import app.mvp.contract.VisitorModel;

import com.jalverex.chat.mvp.model.AccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccessFactory implements Factory<VisitorModel> {
  public final VisitorModule module;

  public final Provider<AccessModel> modelProvider;

  public AccessFactory(VisitorModule module, Provider<AccessModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VisitorModel get() {
    // Each call runs modelProvider.get() again, so whether instances are shared depends on that
    // provider.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static AccessFactory create(VisitorModule module,
      Provider<AccessModel> modelProvider) {
    return new AccessFactory(module, modelProvider);
  }

  public static VisitorModel proxyProvideModel(VisitorModule instance,
      AccessModel model) {
    // The module call comes before the null check, so the module receives the model even when it
    // is null.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
