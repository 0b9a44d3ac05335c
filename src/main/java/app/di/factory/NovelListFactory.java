/*
 * Exposes a NovelListModel as NovelTypeService. get() asks modelProvider for a model, passes it to
 * NovelListModule.provideModel, then null-checks and casts it. Every call repeats all these steps
 * because nothing is cached.
 */
package app.di.factory;

import app.mvp.contract.NovelTypeService;
import com.jalverex.chat.mvp.model.NovelListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NovelListFactory implements Factory<NovelTypeService> {
  public final NovelListModule module;

  /**
   * Whether successive get() calls share one NovelListModel depends on this provider, not on the
   * factory.
   */
  public final Provider<NovelListModel> modelProvider;

  public NovelListFactory(NovelListModule module, Provider<NovelListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NovelTypeService get() {
    return proxyProvideNovelList(module, modelProvider.get());
  }

  public static NovelListFactory create(NovelListModule module,
      Provider<NovelListModel> modelProvider) {
    return new NovelListFactory(module, modelProvider);
  }

  public static NovelTypeService proxyProvideNovelList(NovelListModule instance,
      NovelListModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time and fails with ClassCastException if the model does not
    // implement NovelTypeService.
    return (NovelTypeService) model;
  }
}
