/*
 * Supplies a TopicView by passing the stored Test2Module to the static provideView(), which calls
 * the module and refuses a null result.
 */
package app.di.factory;

import app.mvp.contract.TopicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls Test2Module.provideView() again; nothing is cached here.
 */
public final class Test2ViewFactory implements Factory<TopicView> {
  public final Test2Module module;

  public Test2ViewFactory(Test2Module module) {
    this.module = module;
  }

  @Override
  public TopicView get() {
    return provideView(module);
  }

  public static Test2ViewFactory create(Test2Module module) {
    return new Test2ViewFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException carrying the quoted message, never in a
   * null injection.
   */
  public static TopicView provideView(Test2Module instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
