/*
 * Supplies a TopicListView: get() hands the stored module to the static getView(), which calls the
 * module's getView() and rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.TopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TopicListModule.getView() again; nothing is cached here.
 */
public final class TopicListModule_GetViewFactory implements Factory<TopicListView> {
  public final TopicListModule module;

  public TopicListModule_GetViewFactory(TopicListModule module) {
    this.module = module;
  }

  @Override
  public TopicListView get() {
    return getView(module);
  }

  public static TopicListModule_GetViewFactory create(TopicListModule module) {
    return new TopicListModule_GetViewFactory(module);
  }

  /**
   * This can be called without a factory instance. A null result from the module raises
   * NullPointerException with the quoted message.
   */
  public static TopicListView getView(TopicListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
