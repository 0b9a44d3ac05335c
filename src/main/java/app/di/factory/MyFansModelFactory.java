package app.di.factory;

import com.jalverex.chat.mvp.model.MyFansModel;

import app.mvp.contract.FansModel;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes MyFansModel as FansModel. MyFansModule also supplies the fans adapter and StatusView.
 */
public final class MyFansModelFactory implements b_2<FansModel> {
  public final MyFansModule module;

  public final a_2<MyFansModel> modelProvider;

  public MyFansModelFactory(MyFansModule module, a_2<MyFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FansModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static MyFansModelFactory create(MyFansModule module,
      a_2<MyFansModel> modelProvider) {
    return new MyFansModelFactory(module, modelProvider);
  }

  public static FansModel provideModel(MyFansModule instance, MyFansModel model) {
    // The result of the module call is discarded. The incoming model is returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
