/*
 * Produces the StoreModel2 contract from a GoodsDetailsModel. get() obtains a model from the
 * injected provider, and the static helper hands it to GoodsDetailsModule.provideModel,
 * null-checks it and casts it.
 */
package app.di.factory;

import app.mvp.contract.StoreModel2;
import com.jalverex.chat.di.module.GoodsDetailsModule;
import com.jalverex.chat.mvp.model.GoodsDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsDetailsFactory implements Factory<StoreModel2> {
  public final GoodsDetailsModule module;

  /**
   * Queried on every get(), so this factory never holds a model itself.
   */
  public final Provider<GoodsDetailsModel> modelProvider;

  public GoodsDetailsFactory(GoodsDetailsModule module,
      Provider<GoodsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreModel2 get() {
    return provideGoodsDetails(module, modelProvider.get());
  }

  public static GoodsDetailsFactory create(GoodsDetailsModule module,
      Provider<GoodsDetailsModel> modelProvider) {
    return new GoodsDetailsFactory(module, modelProvider);
  }

  public static StoreModel2 provideGoodsDetails(GoodsDetailsModule instance,
      GoodsDetailsModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    // The order matters only for null: provideModel sees the model first, and then this throws
    // NullPointerException if it is null.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StoreModel2) model;
  }
}
