/*
 * Hands out the ChatEmojiGroupAdapter built by EmojiModule, with one module call per get(), and
 * turns a null adapter into a NullPointerException with a fixed message.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.ChatEmojiGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatEmojiGroupAdapterFactory implements Factory<ChatEmojiGroupAdapter> {
  public final EmojiModule module;

  public ChatEmojiGroupAdapterFactory(EmojiModule module) {
    this.module = module;
  }

  @Override
  public ChatEmojiGroupAdapter get() {
    // This class caches nothing, so whether repeated get() calls share one adapter depends
    // entirely on the module.
    return proxyProvideEmojiGroupAdapter(module);
  }

  public static ChatEmojiGroupAdapterFactory create(EmojiModule module) {
    return new ChatEmojiGroupAdapterFactory(module);
  }

  public static ChatEmojiGroupAdapter proxyProvideEmojiGroupAdapter(EmojiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChatEmojiGroupAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
