/*
 * Supplies NovelApi by feeding NovelTypeListModule.provideModel with a NovelTypeListModel from
 * modelProvider, then null-checking the result. The static create() and provideModel() repeat the
 * constructor and get() steps for callers that already have a module and a model.
 */
package app.di.factory;

import app.mvp.contract.NovelApi;
import com.jalverex.chat.mvp.model.NovelTypeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NovelApi from NovelTypeListModule.provideModel(model); nothing is cached here.
 */
public final class NovelTypeListRepositoryFactory implements Factory<NovelApi> {
  public final NovelTypeListModule module;

  public final Provider<NovelTypeListModel> modelProvider;

  public NovelTypeListRepositoryFactory(NovelTypeListModule module, Provider<NovelTypeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NovelApi get() {
    // Model lookup precedes the module call; an exception from modelProvider stops the call before
    // the module runs.
    return provideModel(module, modelProvider.get());
  }

  public static NovelTypeListRepositoryFactory create(NovelTypeListModule module, Provider<NovelTypeListModel> modelProvider) {
    return new NovelTypeListRepositoryFactory(module, modelProvider);
  }

  public static NovelApi provideModel(NovelTypeListModule instance, NovelTypeListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
