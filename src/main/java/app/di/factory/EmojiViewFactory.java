/*
 * Supplies the EmojiView held by an EmojiModule, read through getView, to Dagger.
 */
package app.di.factory;

import app.mvp.contract.EmojiView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmojiViewFactory implements Factory<EmojiView> {
  public final EmojiModule module;

  public EmojiViewFactory(EmojiModule module) {
    this.module = module;
  }

  @Override
  public EmojiView get() {
    return provideEmojiView(module);
  }

  public static EmojiViewFactory create(EmojiModule module) {
    return new EmojiViewFactory(module);
  }

  public static EmojiView provideEmojiView(EmojiModule instance) {
    // Throws NullPointerException with this message if getView returns null; otherwise it passes
    // the view through.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
