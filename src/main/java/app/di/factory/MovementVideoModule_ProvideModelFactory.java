/*
 * Turns a MovementVideoModel into a UserActionService via MovementVideoModule. get() pulls the
 * model from modelProvider, passes it to the module's provideModel, and returns the null-checked
 * result. create() and the static provideModel() mirror the constructor and get() for callers that
 * hold the module and model themselves.
 */
package app.di.factory;

import app.mvp.contract.UserActionService;
import com.jalverex.chat.mvp.model.MovementVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserActionService from MovementVideoModule.provideModel(model); nothing is cached here.
 */
public final class MovementVideoModule_ProvideModelFactory implements Factory<UserActionService> {
  public final MovementVideoModule module;

  /**
   * Resolved inside each get(), not at construction, so no model is requested until a
   * UserActionService is needed.
   */
  public final Provider<MovementVideoModel> modelProvider;

  public MovementVideoModule_ProvideModelFactory(MovementVideoModule module, Provider<MovementVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserActionService get() {
    return provideModel(module, modelProvider.get());
  }

  public static MovementVideoModule_ProvideModelFactory create(MovementVideoModule module, Provider<MovementVideoModel> modelProvider) {
    return new MovementVideoModule_ProvideModelFactory(module, modelProvider);
  }

  public static UserActionService provideModel(MovementVideoModule instance, MovementVideoModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
