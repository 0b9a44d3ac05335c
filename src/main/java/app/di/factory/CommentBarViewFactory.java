/*
 * Supplies the EmptyGiftView kept by a CommentBarModule, read through getView, to Dagger; the same
 * module type also backs CommentBarFactory.
 */
package app.di.factory;

import app.mvp.contract.EmptyGiftView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentBarViewFactory implements Factory<EmptyGiftView> {
  public final CommentBarModule module;

  public CommentBarViewFactory(CommentBarModule module) {
    this.module = module;
  }

  @Override
  public EmptyGiftView get() {
    return provideCommentBarView(module);
  }

  public static CommentBarViewFactory create(CommentBarModule module) {
    return new CommentBarViewFactory(module);
  }

  public static EmptyGiftView provideCommentBarView(CommentBarModule instance) {
    // A null result from getView raises NullPointerException here rather than injecting null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
