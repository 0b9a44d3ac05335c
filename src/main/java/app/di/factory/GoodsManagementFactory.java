/*
 * Exposes a GoodsManagementModel as FollowModel. get() fetches a model from modelProvider, calls
 * GoodsManagementModule.provideModel with it, then null-checks and casts it. The factory stores
 * only the module and the provider, so each get() repeats the whole sequence.
 */
package app.di.factory;

import app.mvp.contract.FollowModel;
import com.jalverex.chat.mvp.model.GoodsManagementModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsManagementFactory implements Factory<FollowModel> {
  public final GoodsManagementModule module;

  public final Provider<GoodsManagementModel> modelProvider;

  public GoodsManagementFactory(
      GoodsManagementModule module, Provider<GoodsManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowModel get() {
    return proxyProvideGoodsManagement(module, modelProvider.get());
  }

  public static GoodsManagementFactory create(GoodsManagementModule module,
      Provider<GoodsManagementModel> modelProvider) {
    return new GoodsManagementFactory(module, modelProvider);
  }

  /**
   * Order matters for null input: provideModel receives a null model before checkNotNull throws
   * NullPointerException.
   */
  public static FollowModel proxyProvideGoodsManagement(GoodsManagementModule instance,
      GoodsManagementModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (FollowModel) model;
  }
}
