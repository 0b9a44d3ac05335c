package app.di.factory;

import app.mvp.contract.ImageWallService;
import com.jalverex.chat.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a HomeModel as ImageWallService after passing it to the HomeModule.
 */
public final class HomePresenterFactory implements Factory<ImageWallService> {
  public final HomeModule module;

  public final Provider<HomeModel> modelProvider;

  public HomePresenterFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePresenterFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomePresenterFactory(module, modelProvider);
  }

  /**
   * Returns the model argument itself; the cast throws ClassCastException if it does not implement
   * ImageWallService.
   */
  public static ImageWallService proxyProvideModel(HomeModule instance, HomeModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ImageWallService) model;
  }

  @Override public ImageWallService get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
