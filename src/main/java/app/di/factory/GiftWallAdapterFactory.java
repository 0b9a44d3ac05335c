/*
 * Supplies the adapter that binds Gift items with BaseViewHolder. get delegates to the static
 * proxyProvideAdapter, which asks the held GiftWallModule for the adapter and refuses null.
 */
package app.di.factory;

import com.jalverex.chat.di.module.GiftWallModule;
import com.jalverex.chat.mvp.model.entry.Gift;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftWallAdapterFactory implements Factory<BaseSuperAdapter<Gift, BaseViewHolder>> {
  public final GiftWallModule module;

  public GiftWallAdapterFactory(GiftWallModule module) {
    this.module = module;
  }

  public static GiftWallAdapterFactory create(GiftWallModule module) {
    return new GiftWallAdapterFactory(module);
  }

  public static BaseSuperAdapter<Gift, BaseViewHolder> proxyProvideAdapter(GiftWallModule instance) {
    BaseSuperAdapter<Gift, BaseViewHolder> adapter = instance.provideAdapter();
    // A null adapter from provideAdapter raises NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  /**
   * Calls the module again on every call; whether the same adapter comes back each time depends on
   * GiftWallModule.
   */
  @Override public BaseSuperAdapter<Gift, BaseViewHolder> get() {
    return proxyProvideAdapter(module);
  }
}
