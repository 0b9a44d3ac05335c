/*
 * Supplies a BaseSuperAdapter of String items with BaseViewHolder holders. It calls the stored
 * WealthTakModule's provideAdapter() through the static provideAdapter(), which rejects a null
 * result.
 */
package app.di.factory;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalverex.chat.di.module.WealthTakModule;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls WealthTakModule.provideAdapter() again; nothing is cached here.
 */
public final class WealthTakAdapterFactory implements Factory<BaseSuperAdapter<String, BaseViewHolder>> {
  public final WealthTakModule module;

  public WealthTakAdapterFactory(WealthTakModule module) {
    this.module = module;
  }

  /**
   * Returns whatever provideAdapter() yields on this call. Nothing is kept here, so two injections
   * share one adapter only if the module itself returns the same object.
   */
  @Override
  public BaseSuperAdapter<String, BaseViewHolder> get() {
    return provideAdapter(module);
  }

  public static WealthTakAdapterFactory create(WealthTakModule module) {
    return new WealthTakAdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException with the quoted message.
   */
  public static BaseSuperAdapter<String, BaseViewHolder> provideAdapter(WealthTakModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
