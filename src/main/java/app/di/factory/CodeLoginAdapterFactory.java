/*
 * Supplies the list adapter for AreaCodeBean rows, which binds through the
 * BaseRecyclerViewAdapterHelper BaseViewHolder. Each get asks the held CodeLoginModule for the
 * adapter and rejects a null result.
 */
package app.di.factory;

import com.jalverex.chat.di.module.CodeLoginModule;
import com.jalverex.chat.mvp.model.entry.AreaCodeBean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeLoginAdapterFactory implements Factory<BaseSuperAdapter<AreaCodeBean, BaseViewHolder>> {
  public final CodeLoginModule module;

  public CodeLoginAdapterFactory(CodeLoginModule module) {
    this.module = module;
  }

  public static CodeLoginAdapterFactory create(CodeLoginModule module) {
    return new CodeLoginAdapterFactory(module);
  }

  /**
   * Static so a caller holding only a CodeLoginModule can fetch the adapter without creating this
   * factory.
   */
  public static BaseSuperAdapter<AreaCodeBean, BaseViewHolder> proxyProvideAdapter(
      CodeLoginModule instance) {
    BaseSuperAdapter<AreaCodeBean, BaseViewHolder> adapter = instance.provideAdapter();
    // Throws NullPointerException with this message if provideAdapter returns null; otherwise
    // returns the module's adapter unchanged.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override public BaseSuperAdapter<AreaCodeBean, BaseViewHolder> get() {
    return proxyProvideAdapter(module);
  }
}
