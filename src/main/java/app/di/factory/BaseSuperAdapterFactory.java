/*
 * Supplies a BaseSuperAdapter of Bean items with BaseViewHolder holders by delegating every get()
 * to Main2Module.provideAdapter. Whether the adapter is shared or rebuilt depends on that module,
 * not on this factory.
 */
package app.di.factory;

import com.jalverex.chat.di.module.Main2Module;
import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSuperAdapterFactory implements Factory<BaseSuperAdapter<Bean, BaseViewHolder>> {
  public final Main2Module module;

  public BaseSuperAdapterFactory(Main2Module module) {
    this.module = module;
  }

  @Override
  public BaseSuperAdapter<Bean, BaseViewHolder> get() {
    return proxyProvideBaseSuperAdapter(module);
  }

  public static BaseSuperAdapterFactory create(Main2Module module) {
    return new BaseSuperAdapterFactory(module);
  }

  /**
   * The generic types are fixed by this signature. The null check turns a missing adapter into an
   * immediate NullPointerException at injection time.
   */
  public static BaseSuperAdapter<Bean, BaseViewHolder> proxyProvideBaseSuperAdapter(
      Main2Module instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
