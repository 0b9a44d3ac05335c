/*
 * Binds CommentModel for Dagger: get takes a MovementPictureModel from modelProvider, passes it to
 * MovementCommentModule.provideModel, and returns that same model as the CommentModel.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.MovementPictureModel;

import app.mvp.contract.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementPictureModelFactory implements Factory<CommentModel> {
  public final MovementCommentModule module;

  public final Provider<MovementPictureModel> modelProvider;

  public MovementPictureModelFactory(MovementCommentModule module,
      Provider<MovementPictureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentModel get() {
    // modelProvider is read on every get, so whether one model is shared depends on how that
    // provider is scoped.
    return provideModel(module, modelProvider.get());
  }

  public static MovementPictureModelFactory create(MovementCommentModule module,
      Provider<MovementPictureModel> modelProvider) {
    return new MovementPictureModelFactory(module, modelProvider);
  }

  /**
   * The module call's result is ignored; the null check covers the model argument, which throws
   * NullPointerException if absent and is otherwise returned as is.
   */
  public static CommentModel provideModel(MovementCommentModule instance,
      MovementPictureModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
