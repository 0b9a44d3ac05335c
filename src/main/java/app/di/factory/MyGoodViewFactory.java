package app.di.factory;

import app.mvp.contract.MyGoodView;

import n.b.b_2;
import n.b.d;

/**
 * Supplies MyGoodView from GoodsPutawayStatusModule. Each get() asks the module again, with no
 * caching here.
 */
public final class MyGoodViewFactory implements b_2<MyGoodView> {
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

  public static MyGoodView provideView(GoodsPutawayStatusModule instance) {
    MyGoodView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
