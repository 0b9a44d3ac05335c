/*
 * Produces a NovelModel2 from a NovelModel. The model comes from modelProvider, goes through
 * NovelModule.provideModel, and is then returned itself after a null check.
 */
package app.di.factory;

import app.mvp.contract.NovelModel2;

import com.jalverex.chat.mvp.model.NovelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NovelFactory implements Factory<NovelModel2> {
  public final NovelModule module;

  public final Provider<NovelModel> modelProvider;

  public NovelFactory(NovelModule module, Provider<NovelModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NovelModel2 get() {
    // The provider lookup happens on each call, not at construction.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static NovelFactory create(NovelModule module, Provider<NovelModel> modelProvider) {
    return new NovelFactory(module, modelProvider);
  }

  /**
   * The result is the model argument; the module's return value plays no part.
   */
  public static NovelModel2 proxyProvideModel(NovelModule instance, NovelModel model) {
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
