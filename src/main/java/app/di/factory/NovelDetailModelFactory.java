/*
 * Supplies a ReadHistoryService by taking a NovelDetailModel from its provider on each get(),
 * giving it to NovelDetailModule.provideModel, and returning the same object cast to
 * ReadHistoryService.
 */
package app.di.factory;

import app.mvp.contract.ReadHistoryService;

import com.jalverex.chat.mvp.model.NovelDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NovelDetailModelFactory implements Factory<ReadHistoryService> {
  public final NovelDetailModule module;

  public final Provider<NovelDetailModel> modelProvider;

  public NovelDetailModelFactory(
      NovelDetailModule module, Provider<NovelDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadHistoryService get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static NovelDetailModelFactory create(
      NovelDetailModule module, Provider<NovelDetailModel> modelProvider) {
    return new NovelDetailModelFactory(module, modelProvider);
  }

  /**
   * The check guards the model rather than the module's return value and runs after the module
   * call, so null still reaches provideModel; a model that is not a ReadHistoryService fails at
   * the cast.
   */
  public static ReadHistoryService proxyProvideModel(
      NovelDetailModule instance, NovelDetailModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ReadHistoryService) model;
  }
}
