/*
 * Exposes a MovementDetailModel as a StoreFollowModel. get takes a model from modelProvider on
 * each call and passes it with the held module to proxyProvideModel, which returns the same object
 * under the new type.
 */
package app.di.factory;

import app.mvp.contract.StoreFollowModel;
import com.jalverex.chat.mvp.model.MovementDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementDetailPresenterFactory implements Factory<StoreFollowModel> {
  public final MovementDetailModule module;

  public final Provider<MovementDetailModel> modelProvider;

  public MovementDetailPresenterFactory(MovementDetailModule module,
      Provider<MovementDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MovementDetailPresenterFactory create(MovementDetailModule module,
      Provider<MovementDetailModel> modelProvider) {
    return new MovementDetailPresenterFactory(module, modelProvider);
  }

  public static StoreFollowModel proxyProvideModel(MovementDetailModule instance,
      MovementDetailModel model) {
    // Happens before the null check, so a null model is handed to the module first and only then
    // rejected with NullPointerException.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the argument unchanged; the cast throws ClassCastException if MovementDetailModel
    // does not implement StoreFollowModel.
    return (StoreFollowModel) model;
  }

  @Override public StoreFollowModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
