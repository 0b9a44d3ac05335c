/*
 * Produces MessageModel2 by combining MovementMessageListModule with a MovementMessageListModel
 * drawn from modelProvider on each get(). The module receives the concrete model and returns the
 * interface type, and the static provideModel() enforces a non-null result.
 */
package app.di.factory;

import app.mvp.contract.MessageModel2;
import com.jalverex.chat.mvp.model.MovementMessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MessageModel2 from MovementMessageListModule.provideModel(model); nothing is cached here.
 */
public final class MovementMessageListModule_Factory implements Factory<MessageModel2> {
  public final MovementMessageListModule module;

  /**
   * Queried once per get(); whether it yields a fresh or a shared model is decided by the provider
   * passed in, not here.
   */
  public final Provider<MovementMessageListModel> modelProvider;

  public MovementMessageListModule_Factory(MovementMessageListModule module, Provider<MovementMessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static MovementMessageListModule_Factory create(MovementMessageListModule module, Provider<MovementMessageListModel> modelProvider) {
    return new MovementMessageListModule_Factory(module, modelProvider);
  }

  public static MessageModel2 provideModel(MovementMessageListModule instance, MovementMessageListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
