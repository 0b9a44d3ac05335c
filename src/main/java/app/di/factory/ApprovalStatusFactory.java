/*
 * Hands Dagger a LevelApi built from an ApprovalStatusModel. get() pulls a model from the injected
 * provider, and the static helper passes it through the module's provideModel, null-checks it and
 * casts it to LevelApi.
 */
package app.di.factory;

import app.mvp.contract.LevelApi;
import com.jalverex.chat.mvp.model.ApprovalStatusModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApprovalStatusFactory implements Factory<LevelApi> {
  public final ApprovalStatusModule module;

  public final Provider<ApprovalStatusModel> modelProvider;

  public ApprovalStatusFactory(ApprovalStatusModule module,
      Provider<ApprovalStatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LevelApi get() {
    // The provider is asked anew on each call, so whether instances are shared depends on the
    // provider's own scope, not on this factory.
    return provideApprovalStatus(module, modelProvider.get());
  }

  public static ApprovalStatusFactory create(ApprovalStatusModule module,
      Provider<ApprovalStatusModel> modelProvider) {
    return new ApprovalStatusFactory(module, modelProvider);
  }

  public static LevelApi provideApprovalStatus(ApprovalStatusModule instance,
      ApprovalStatusModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    // Runs after provideModel, so a null model still reaches the module before this throws
    // NullPointerException.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LevelApi) model;
  }
}
