/*
 * Supplies a MovementListView from the held MovementCommentModule on every get, refusing a null
 * result.
 */
package app.di.factory;

import app.mvp.contract.MovementListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementListViewFactory implements Factory<MovementListView> {
  public final MovementCommentModule module;

  public MovementListViewFactory(MovementCommentModule module) {
    this.module = module;
  }

  @Override
  public MovementListView get() {
    return provideView(module);
  }

  public static MovementListViewFactory create(MovementCommentModule module) {
    return new MovementListViewFactory(module);
  }

  /**
   * Static, so it can be called with just a module; a null view from the module ends in
   * NullPointerException with the fixed message.
   */
  public static MovementListView provideView(MovementCommentModule instance) {
    MovementListView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
