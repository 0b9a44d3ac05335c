package app.di.factory;

import app.mvp.contract.TopicSearchService;
import com.jalverex.chat.mvp.model.TopicListModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a TopicListModel as a TopicSearchService, handing it to the TopicListModule first.
 */
public final class TopicPresenterFactory implements b_2<TopicSearchService> {
  public final TopicListModule module;

  public final a_2<TopicListModel> modelProvider;

  public TopicPresenterFactory(TopicListModule module, a_2<TopicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicPresenterFactory create(TopicListModule module,
      a_2<TopicListModel> modelProvider) {
    return new TopicPresenterFactory(module, modelProvider);
  }

  /**
   * The model argument is returned, cast; a model not implementing TopicSearchService throws
   * ClassCastException.
   */
  public static TopicSearchService proxyProvideModel(TopicListModule instance,
      TopicListModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (TopicSearchService) model;
  }

  /**
   * No caching here.
   */
  @Override public TopicSearchService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
