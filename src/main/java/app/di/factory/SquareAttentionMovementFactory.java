/*
 * Exposes a TaskService implemented by SquareAttentionMovementModel. On each get(), a model is
 * taken from modelProvider and handed to proxyProvideModel. That method invokes
 * SquareAttentionMovementModule.provideModel with it and returns the same model unless it is null,
 * in which case NullPointerException is thrown.
 */
package app.di.factory;

import app.mvp.contract.TaskService;

import com.jalverex.chat.mvp.model.SquareAttentionMovementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquareAttentionMovementFactory implements Factory<TaskService> {
  public final SquareAttentionMovementModule module;

  /**
   * Not read at construction; only get() consults it.
   */
  public final Provider<SquareAttentionMovementModel> modelProvider;

  public SquareAttentionMovementFactory(SquareAttentionMovementModule module, Provider<SquareAttentionMovementModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskService get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SquareAttentionMovementFactory create(SquareAttentionMovementModule module, Provider<SquareAttentionMovementModel> modelProvider) {
    return new SquareAttentionMovementFactory(module, modelProvider);
  }

  /**
   * Callable directly when a module and a model are already in hand.
   */
  public static TaskService proxyProvideModel(SquareAttentionMovementModule instance, SquareAttentionMovementModel model) {
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
