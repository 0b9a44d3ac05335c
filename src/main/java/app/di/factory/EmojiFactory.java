/*
 * Provides EmojiService by taking an EmojiModel from the provider, passing it to the module's
 * provideModel, checking it for null and casting it.
 */
package app.di.factory;

import app.mvp.contract.EmojiService;
import com.jalverex.chat.mvp.model.EmojiModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmojiFactory implements Factory<EmojiService> {
  public final EmojiModule module;

  public final Provider<EmojiModel> modelProvider;

  public EmojiFactory(EmojiModule module, Provider<EmojiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmojiService get() {
    // Looks the model up in the provider on every call; this factory keeps no instance.
    return provideEmoji(module, modelProvider.get());
  }

  public static EmojiFactory create(EmojiModule module, Provider<EmojiModel> modelProvider) {
    return new EmojiFactory(module, modelProvider);
  }

  public static EmojiService provideEmoji(EmojiModule instance, EmojiModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast to EmojiService throws ClassCastException for a model that does not implement it.
    return (EmojiService) model;
  }
}
