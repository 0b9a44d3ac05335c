/*
 * Supplies the ChatEmojiAdapter from an EmojiModule to Dagger; create wraps the module, and get
 * delegates to the static provide method.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.ChatEmojiAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatEmojiAdapterFactory implements Factory<ChatEmojiAdapter> {
  public final EmojiModule module;

  public ChatEmojiAdapterFactory(EmojiModule module) {
    this.module = module;
  }

  @Override
  public ChatEmojiAdapter get() {
    return provideChatEmojiAdapter(module);
  }

  public static ChatEmojiAdapterFactory create(EmojiModule module) {
    return new ChatEmojiAdapterFactory(module);
  }

  public static ChatEmojiAdapter provideChatEmojiAdapter(EmojiModule instance) {
    // A null adapter from the module stops injection with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideChatEmojiAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
