/*
 * Exposes a NotificationListModel as a MessagePageModel. On each get a model is taken from
 * modelProvider and handed to proxyProvideModel together with the same NotificationListModule that
 * also supplies the list adapter type.
 */
package app.di.factory;

import app.mvp.contract.MessagePageModel;
import com.jalverex.chat.di.module.NotificationListModule;
import com.jalverex.chat.mvp.model.NotificationListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationListPresenterFactory implements Factory<MessagePageModel> {
  public final NotificationListModule module;

  public final Provider<NotificationListModel> modelProvider;

  public NotificationListPresenterFactory(NotificationListModule module,
      Provider<NotificationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NotificationListPresenterFactory create(NotificationListModule module,
      Provider<NotificationListModel> modelProvider) {
    return new NotificationListPresenterFactory(module, modelProvider);
  }

  public static MessagePageModel proxyProvideModel(NotificationListModule instance,
      NotificationListModel model) {
    // Comes before the null check, so the module sees a null model before NullPointerException is
    // raised.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The returned object is the argument itself; the cast throws ClassCastException if
    // NotificationListModel does not implement MessagePageModel.
    return (MessagePageModel) model;
  }

  @Override public MessagePageModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
