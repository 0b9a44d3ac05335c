package app.di.factory;

import app.mvp.contract.HomeContractModel;
import com.jalverex.chat.mvp.model.HomeModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a HomeModel as HomeContractModel after passing it to the HomeModule.
 */
public final class HomePresenterFactory implements b_2<HomeContractModel> {
  public final HomeModule module;

  public final a_2<HomeModel> modelProvider;

  public HomePresenterFactory(HomeModule module, a_2<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePresenterFactory create(HomeModule module, a_2<HomeModel> modelProvider) {
    return new HomePresenterFactory(module, modelProvider);
  }

  /**
   * Returns the model argument itself; the cast throws ClassCastException if it does not implement
   * HomeContractModel.
   */
  public static HomeContractModel proxyProvideModel(HomeModule instance, HomeModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (HomeContractModel) model;
  }

  @Override public HomeContractModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
