/*
 * Dagger factory that creates a ShopApi by passing a ChatOperationModel from its provider to
 * ChatOperationModule.provideModel and rejecting null.
 */
package app.di.factory;

import app.mvp.contract.ShopApi;
import com.jalverex.chat.mvp.model.ChatOperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ShopApi from ChatOperationModule.provideModel(model); nothing is cached here.
 */
public final class ChatOperationModuleFactory implements Factory<ShopApi> {
  public final ChatOperationModule module;

  /**
   * Called once per get(); whether each call yields a fresh model is up to that provider.
   */
  public final Provider<ChatOperationModel> modelProvider;

  public ChatOperationModuleFactory(ChatOperationModule module, Provider<ChatOperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static ChatOperationModuleFactory create(ChatOperationModule module, Provider<ChatOperationModel> modelProvider) {
    return new ChatOperationModuleFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; a null from the module turns into a NullPointerException
   * with the message below.
   */
  public static ShopApi provideModel(ChatOperationModule instance, ChatOperationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
