/*
 * Supplies the StoreView3 that GoodsDetailsModule returns from provideView, asking the module anew
 * on each get().
 */
package app.di.factory;

import app.mvp.contract.StoreView3;
import com.jalverex.chat.di.module.GoodsDetailsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailsViewFactory implements Factory<StoreView3> {
  public final GoodsDetailsModule module;

  public GoodsDetailsViewFactory(GoodsDetailsModule module) {
    this.module = module;
  }

  @Override
  public StoreView3 get() {
    return provideGoodsDetailsView(module);
  }

  public static GoodsDetailsViewFactory create(GoodsDetailsModule module) {
    return new GoodsDetailsViewFactory(module);
  }

  public static StoreView3 provideGoodsDetailsView(GoodsDetailsModule instance) {
    // This module hands out its view through provideView rather than getView; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
