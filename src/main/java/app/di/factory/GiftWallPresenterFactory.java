/*
 * Presents a GiftWallModel as a GiftWallModel2. get fetches a model from modelProvider on each
 * call, passes it to the module through proxyProvideModel, and returns the same object under the
 * new type.
 */
package app.di.factory;

import app.mvp.contract.GiftWallModel2;
import com.jalverex.chat.di.module.GiftWallModule;
import com.jalverex.chat.mvp.model.GiftWallModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiftWallPresenterFactory implements Factory<GiftWallModel2> {
  public final GiftWallModule module;

  public final Provider<GiftWallModel> modelProvider;

  public GiftWallPresenterFactory(GiftWallModule module, Provider<GiftWallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static GiftWallPresenterFactory create(GiftWallModule module,
      Provider<GiftWallModel> modelProvider) {
    return new GiftWallPresenterFactory(module, modelProvider);
  }

  public static GiftWallModel2 proxyProvideModel(GiftWallModule instance, GiftWallModel model) {
    // Called before the null check, so the module sees a null model before NullPointerException is
    // raised.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the passed model itself; the cast throws ClassCastException if GiftWallModel does
    // not implement GiftWallModel2.
    return (GiftWallModel2) model;
  }

  @Override public GiftWallModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
