package app.di.factory;

import app.mvp.contract.TagView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies TagView from ChatBarModule. Each get() asks the module again.
 */
public final class TagViewFactory implements b_2<TagView> {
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

  public static TagView provideView(ChatBarModule instance) {
    TagView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
