/*
 * Exposes a MovementVideoListModel as a MovementApi. get draws a model from modelProvider each
 * time and routes it through proxyProvideModel, which passes it to the held module and then
 * returns it.
 */
package app.di.factory;

import app.mvp.contract.MovementApi;
import com.jalverex.chat.mvp.model.MovementVideoListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementVideoPresenterFactory implements Factory<MovementApi> {
  public final MovementVideoListModule module;

  public final Provider<MovementVideoListModel> modelProvider;

  public MovementVideoPresenterFactory(MovementVideoListModule module,
      Provider<MovementVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MovementVideoPresenterFactory create(MovementVideoListModule module,
      Provider<MovementVideoListModel> modelProvider) {
    return new MovementVideoPresenterFactory(module, modelProvider);
  }

  public static MovementApi proxyProvideModel(MovementVideoListModule instance,
      MovementVideoListModel model) {
    // Because this call comes before the null check, the module can be handed null before
    // NullPointerException is thrown.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the same instance it received; the cast throws ClassCastException if
    // MovementVideoListModel does not implement MovementApi.
    return (MovementApi) model;
  }

  @Override public MovementApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
