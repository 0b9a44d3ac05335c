/*
 * Exposes a FeedService backed by ChangeContactPersonModel. get() takes a model from modelProvider
 * and hands it to proxyProvideModel. That method calls ChangeContactPersonModule.provideModel with
 * it and returns the model itself after checking it is not null.
 */
package app.di.factory;

import app.mvp.contract.FeedService;

import com.jalverex.chat.mvp.model.ChangeContactPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeContactPersonFactory implements Factory<FeedService> {
  public final ChangeContactPersonModule module;

  /**
   * Source of the model instance; consulted once per get() and not at construction.
   */
  public final Provider<ChangeContactPersonModel> modelProvider;

  public ChangeContactPersonFactory(ChangeContactPersonModule module, Provider<ChangeContactPersonModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedService get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ChangeContactPersonFactory create(ChangeContactPersonModule module, Provider<ChangeContactPersonModel> modelProvider) {
    return new ChangeContactPersonFactory(module, modelProvider);
  }

  /**
   * Static, so code holding a module and a model can run the same provision without building a
   * factory.
   */
  public static FeedService proxyProvideModel(ChangeContactPersonModule instance, ChangeContactPersonModel model) {
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
