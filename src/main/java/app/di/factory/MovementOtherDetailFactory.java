/*
 * Exposes a MovementOtherDetailModel as ScheduleModel. get() pulls a model from modelProvider and
 * hands it to proxyProvideMovementOtherDetail, which calls the module's provideModel, then
 * null-checks and casts that same model. No state is kept between calls besides the module and
 * provider references.
 */
package app.di.factory;

import app.mvp.contract.ScheduleModel;
import com.jalverex.chat.mvp.model.MovementOtherDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementOtherDetailFactory implements Factory<ScheduleModel> {
  public final MovementOtherDetailModule module;

  public final Provider<MovementOtherDetailModel> modelProvider;

  public MovementOtherDetailFactory(
      MovementOtherDetailModule module, Provider<MovementOtherDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScheduleModel get() {
    return proxyProvideMovementOtherDetail(module, modelProvider.get());
  }

  public static MovementOtherDetailFactory create(MovementOtherDetailModule module,
      Provider<MovementOtherDetailModel> modelProvider) {
    return new MovementOtherDetailFactory(module, modelProvider);
  }

  /**
   * Null input reaches provideModel before the check throws NullPointerException. A wrong runtime
   * type throws ClassCastException at the cast.
   */
  public static ScheduleModel proxyProvideMovementOtherDetail(MovementOtherDetailModule instance,
      MovementOtherDetailModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ScheduleModel) model;
  }
}
