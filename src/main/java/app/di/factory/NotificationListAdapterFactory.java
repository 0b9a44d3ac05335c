/*
 * Supplies the adapter that shows NormalMessage rows from the database table package, bound with
 * BaseViewHolder. get delegates to the static proxyProvideAdapter, which takes the adapter from
 * the held NotificationListModule.
 */
package app.di.factory;

import com.jalverex.chat.database.table.NormalMessage;
import com.jalverex.chat.di.module.NotificationListModule;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListAdapterFactory implements Factory<BaseSuperAdapter<NormalMessage, BaseViewHolder>> {
  public final NotificationListModule module;

  public NotificationListAdapterFactory(NotificationListModule module) {
    this.module = module;
  }

  public static NotificationListAdapterFactory create(NotificationListModule module) {
    return new NotificationListAdapterFactory(module);
  }

  /**
   * Static so the adapter can be fetched from a NotificationListModule without constructing this
   * factory.
   */
  public static BaseSuperAdapter<NormalMessage, BaseViewHolder> proxyProvideAdapter(NotificationListModule instance) {
    BaseSuperAdapter<NormalMessage, BaseViewHolder> adapter = instance.provideAdapter();
    // Throws NullPointerException with this message when provideAdapter returns null; a non-null
    // adapter is returned as is.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override public BaseSuperAdapter<NormalMessage, BaseViewHolder> get() {
    return proxyProvideAdapter(module);
  }
}
