package app.di.factory;

import app.mvp.contract.SettingsApi;
import com.jalverex.chat.mvp.model.SetModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a SetModel as SettingsApi, first handing it to the SetModule.
 */
public final class SetPresenterFactory implements b_2<SettingsApi> {
  public final SetModule module;

  public final a_2<SetModel> modelProvider;

  public SetPresenterFactory(SetModule module, a_2<SetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetPresenterFactory create(SetModule module,
      a_2<SetModel> modelProvider) {
    return new SetPresenterFactory(module, modelProvider);
  }

  /**
   * The model argument is what comes back, cast to SettingsApi; a model that does not implement it
   * throws ClassCastException.
   */
  public static SettingsApi proxyProvideModel(SetModule instance, SetModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SettingsApi) model;
  }

  @Override public SettingsApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
