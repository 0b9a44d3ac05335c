package app.di.factory;

import com.jalverex.chat.mvp.model.MovementPictureModel;

import app.mvp.contract.CommentModel;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes MovementPictureModel as CommentModel via MovementCommentModule, which also supplies the
 * comment adapter and list view.
 */
public final class MovementPictureModelFactory implements b_2<CommentModel> {
  public final MovementCommentModule module;

  public final a_2<MovementPictureModel> modelProvider;

  public MovementPictureModelFactory(MovementCommentModule module,
      a_2<MovementPictureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static MovementPictureModelFactory create(MovementCommentModule module,
      a_2<MovementPictureModel> modelProvider) {
    return new MovementPictureModelFactory(module, modelProvider);
  }

  public static CommentModel provideModel(MovementCommentModule instance,
      MovementPictureModel model) {
    // The module's result is ignored. The passed model is returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
