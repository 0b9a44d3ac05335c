/*
 * Turns a CommentBarModel from the injected provider into the AuxModel contract. The model goes
 * through the module's provideModel, is null-checked, then cast and returned.
 */
package app.di.factory;

import app.mvp.contract.AuxModel;
import com.jalverex.chat.mvp.model.CommentBarModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentBarFactory implements Factory<AuxModel> {
  public final CommentBarModule module;

  public final Provider<CommentBarModel> modelProvider;

  public CommentBarFactory(CommentBarModule module, Provider<CommentBarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuxModel get() {
    // Calls modelProvider.get() once per request, before the static helper runs.
    return provideCommentBar(module, modelProvider.get());
  }

  public static CommentBarFactory create(CommentBarModule module,
      Provider<CommentBarModel> modelProvider) {
    return new CommentBarFactory(module, modelProvider);
  }

  public static AuxModel provideCommentBar(CommentBarModule instance, CommentBarModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the model does not implement AuxModel.
    return (AuxModel) model;
  }
}
