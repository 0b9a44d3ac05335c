/*
 * Creates MovementMessageListModel instances for Dagger. On each get() it builds the model from
 * the repository manager, then passes in the Gson and the Application through
 * MovementMessageListModelInjector. Providers are held as given and first queried inside get(), so
 * every call pulls new values from them and returns a separate model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageListModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementMessageListModelFactory implements Factory<MovementMessageListModel> {
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MovementMessageListModelFactory(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Nothing is resolved or validated here. A null provider only fails, as a
    // NullPointerException, once get() calls it.
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementMessageListModel get() {
    // The constructor argument comes first, and the Gson and Application follow it through the
    // injector. If a provider throws, the exception propagates and no model is returned.
    MovementMessageListModel instance = new MovementMessageListModel(dataManagerProvider.get());
    MovementMessageListModelInjector.injectGson(instance, gsonProvider.get());
    MovementMessageListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MovementMessageListModelFactory create(
      Provider<IRepositoryManager> dataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MovementMessageListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
