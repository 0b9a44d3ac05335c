package app.di.factory;

import com.jess.arms.mvp.IModel;
import com.jalverex.chat.mvp.model.AboutModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IModel by casting the injected AboutModel; this factory caches nothing.
 */
public final class AboutFactory implements Factory<IModel> {
  public final AboutModule module;

  public final Provider<AboutModel> modelProvider;

  public AboutFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return proxyProvideAbout(module, modelProvider.get());
  }

  public static AboutFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutFactory(module, modelProvider);
  }

  public static IModel proxyProvideAbout(AboutModule instance, AboutModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    // Runs after provideModel, so a null model reaches the module before this throws.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException unless the model implements IModel.
    return (IModel) model;
  }
}
