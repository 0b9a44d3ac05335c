/*
 * Yields a MyGoodView from the held GoodsPutawayStatusModule on each get, with a null guard.
 */
package app.di.factory;

import app.mvp.contract.MyGoodView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGoodViewFactory implements Factory<MyGoodView> {
  public final GoodsPutawayStatusModule module;

  public MyGoodViewFactory(GoodsPutawayStatusModule module) {
    this.module = module;
  }

  @Override
  public MyGoodView get() {
    return provideView(module);
  }

  public static MyGoodViewFactory create(GoodsPutawayStatusModule module) {
    return new MyGoodViewFactory(module);
  }

  /**
   * Static so a module alone suffices; a null view raises NullPointerException carrying the fixed
   * message, and every call asks the module again.
   */
  public static MyGoodView provideView(GoodsPutawayStatusModule instance) {
    MyGoodView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
