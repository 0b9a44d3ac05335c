/*
 * Adapts NotificationListModule, imported from a separate package, into a Factory of
 * MessagePageView. get() goes through the static provideView(), which refuses a null view.
 */
package app.di.factory;

import app.mvp.contract.MessagePageView;
import com.jalverex.chat.di.module.NotificationListModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls NotificationListModule.provideView() again; nothing is cached here.
 */
public final class NotificationListFactory implements Factory<MessagePageView> {
  public final NotificationListModule module;

  public NotificationListFactory(NotificationListModule module) {
    this.module = module;
  }

  @Override
  public MessagePageView get() {
    return provideView(module);
  }

  public static NotificationListFactory create(NotificationListModule module) {
    return new NotificationListFactory(module);
  }

  public static MessagePageView provideView(NotificationListModule instance) {
    // On null, the module result becomes a NullPointerException carrying the text below, so no
    // injection site receives null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
