/*
 * Supplies NovelTypeView from NovelListModule.provideView, the same module type NovelListFactory
 * uses for the NovelTypeService.
 */
package app.di.factory;

import app.mvp.contract.NovelTypeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovelListServiceFactory implements Factory<NovelTypeView> {
  public final NovelListModule module;

  public NovelListServiceFactory(NovelListModule module) {
    this.module = module;
  }

  @Override
  public NovelTypeView get() {
    return proxyProvideNovelListService(module);
  }

  public static NovelListServiceFactory create(NovelListModule module) {
    return new NovelListServiceFactory(module);
  }

  /**
   * Invoked on every get(). A null view throws NullPointerException with the quoted message
   * instead of being injected.
   */
  public static NovelTypeView proxyProvideNovelListService(NovelListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
