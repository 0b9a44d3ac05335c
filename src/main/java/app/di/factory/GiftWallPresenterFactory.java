package app.di.factory;

import app.mvp.contract.GiftWallModel2;
import com.jalverex.chat.di.module.GiftWallModule;
import com.jalverex.chat.mvp.model.GiftWallModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a GiftWallModel as a GiftWallModel2 after handing it to the GiftWallModule.
 */
public final class GiftWallPresenterFactory implements b_2<GiftWallModel2> {
  public final GiftWallModule module;

  public final a_2<GiftWallModel> modelProvider;

  public GiftWallPresenterFactory(GiftWallModule module, a_2<GiftWallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static GiftWallPresenterFactory create(GiftWallModule module,
      a_2<GiftWallModel> modelProvider) {
    return new GiftWallPresenterFactory(module, modelProvider);
  }

  /**
   * Returns the model argument itself; the cast throws ClassCastException unless it implements
   * GiftWallModel2.
   */
  public static GiftWallModel2 proxyProvideModel(GiftWallModule instance, GiftWallModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GiftWallModel2) model;
  }

  /**
   * modelProvider is asked on every call.
   */
  @Override public GiftWallModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
