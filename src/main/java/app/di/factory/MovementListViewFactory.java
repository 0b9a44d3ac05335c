package app.di.factory;

import app.mvp.contract.MovementListView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies MovementListView from MovementCommentModule, the module shared with the comment adapter
 * and picture model factories.
 */
public final class MovementListViewFactory implements b_2<MovementListView> {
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

  public static MovementListView provideView(MovementCommentModule instance) {
    MovementListView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
