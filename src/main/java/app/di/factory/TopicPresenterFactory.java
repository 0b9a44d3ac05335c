/*
 * Exposes a TopicListModel as a TopicSearchService. get takes a fresh model from modelProvider and
 * passes it, with the held module, to proxyProvideModel, which returns the same object under the
 * new type.
 */
package app.di.factory;

import app.mvp.contract.TopicSearchService;
import com.jalverex.chat.mvp.model.TopicListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicPresenterFactory implements Factory<TopicSearchService> {
  public final TopicListModule module;

  public final Provider<TopicListModel> modelProvider;

  public TopicPresenterFactory(TopicListModule module, Provider<TopicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicPresenterFactory create(TopicListModule module,
      Provider<TopicListModel> modelProvider) {
    return new TopicPresenterFactory(module, modelProvider);
  }

  public static TopicSearchService proxyProvideModel(TopicListModule instance,
      TopicListModel model) {
    // Called before the null check, so provideModel can receive null before NullPointerException
    // is thrown.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if TopicListModel does not implement TopicSearchService.
    return (TopicSearchService) model;
  }

  @Override public TopicSearchService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
