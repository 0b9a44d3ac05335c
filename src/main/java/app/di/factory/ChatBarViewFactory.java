package app.di.factory;

import app.mvp.contract.TagView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ChatBarModule.provideView() again; nothing is cached here.
 */
public final class ChatBarViewFactory implements Factory<TagView> {
  public final ChatBarModule module;

  public ChatBarViewFactory(ChatBarModule module) {
    this.module = module;
  }

  @Override
  public TagView get() {
    return provideView(module);
  }

  public static ChatBarViewFactory create(ChatBarModule module) {
    return new ChatBarViewFactory(module);
  }

  public static TagView provideView(ChatBarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
