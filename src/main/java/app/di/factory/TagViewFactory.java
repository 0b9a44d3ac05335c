/*
 * Supplies a TagView from the held ChatBarModule on every get, refusing null.
 */
package app.di.factory;

import app.mvp.contract.TagView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagViewFactory implements Factory<TagView> {
  public final ChatBarModule module;

  public TagViewFactory(ChatBarModule module) {
    this.module = module;
  }

  @Override
  public TagView get() {
    return provideView(module);
  }

  public static TagViewFactory create(ChatBarModule module) {
    return new TagViewFactory(module);
  }

  /**
   * Every call asks the module again; a null view raises NullPointerException with the fixed
   * message.
   */
  public static TagView provideView(ChatBarModule instance) {
    TagView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
