/*
 * Exposes a SetModel as a SettingsApi. get pulls a model from modelProvider each call and passes
 * it through proxyProvideModel, which hands it to the held SetModule and returns that same object.
 */
package app.di.factory;

import app.mvp.contract.SettingsApi;
import com.jalverex.chat.mvp.model.SetModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetPresenterFactory implements Factory<SettingsApi> {
  public final SetModule module;

  public final Provider<SetModel> modelProvider;

  public SetPresenterFactory(SetModule module, Provider<SetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetPresenterFactory create(SetModule module,
      Provider<SetModel> modelProvider) {
    return new SetPresenterFactory(module, modelProvider);
  }

  public static SettingsApi proxyProvideModel(SetModule instance, SetModel model) {
    // Runs before the null check, so a null model reaches the module before NullPointerException.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if SetModel does not implement SettingsApi.
    return (SettingsApi) model;
  }

  @Override public SettingsApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
