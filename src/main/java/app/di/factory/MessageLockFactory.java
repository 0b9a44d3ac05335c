/*
 * Provides a SignOutModel backed by MessageLockModel. get() takes a model from modelProvider, lets
 * MessageLockModule.provideModel see it, and returns that same model. It throws
 * NullPointerException if the model is null.
 */
package app.di.factory;

import app.mvp.contract.SignOutModel;

import com.jalverex.chat.mvp.model.MessageLockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageLockFactory implements Factory<SignOutModel> {
  public final MessageLockModule module;

  /**
   * Consulted on each get(); any reuse of instances comes from this provider.
   */
  public final Provider<MessageLockModel> modelProvider;

  public MessageLockFactory(MessageLockModule module, Provider<MessageLockModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignOutModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MessageLockFactory create(MessageLockModule module,
      Provider<MessageLockModel> modelProvider) {
    return new MessageLockFactory(module, modelProvider);
  }

  public static SignOutModel proxyProvideModel(MessageLockModule instance, MessageLockModel model) {
    // Runs first, so the module is called even when the model turns out to be null.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
