/*
 * Supplies a VisitorView from the held VisitorModule on each get, rejecting a null result.
 */
package app.di.factory;

import app.mvp.contract.VisitorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorViewFactory implements Factory<VisitorView> {
  public final VisitorModule module;

  public VisitorViewFactory(VisitorModule module) {
    this.module = module;
  }

  @Override
  public VisitorView get() {
    return provideView(module);
  }

  public static VisitorViewFactory create(VisitorModule module) {
    return new VisitorViewFactory(module);
  }

  /**
   * Each call reaches the module directly; a null view raises NullPointerException with the
   * message below.
   */
  public static VisitorView provideView(VisitorModule instance) {
    VisitorView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
