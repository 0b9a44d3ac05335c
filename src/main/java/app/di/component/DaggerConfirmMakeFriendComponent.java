/*
 * Builds the presenter graph for ConfirmMakeFriendActivity. The Builder collects the module and
 * AppComponent, and the constructor runs initialize. That chains providers from AppComponent
 * services through the model and the module's UserInfoModel and UserInfoView bindings to the
 * presenter. inject then pulls the presenter and hands it to ActivityPresenterInjector. The nested
 * provider classes each adapt one AppComponent method to Provider and fail at get() on a null
 * result. No model, view or presenter is built until the first inject calls get().
 */
package app.di.component;

import android.app.Application;
import app.di.factory.ConfirmMakeFriendFactory;
import app.di.factory.ConfirmMakeFriendModule;
import app.di.factory.ConfirmMakeFriendViewFactory;
import app.di.model2.ConfirmMakeFriendModelFactory;
import app.di.presenter.ConfirmMakeFriendPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ConfirmMakeFriendModel;
import com.jalverex.chat.mvp.presenter.ConfirmMakeFriendPresenter;
import com.jalverex.chat.mvp.ui.activity.ConfirmMakeFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ConfirmMakeFriendActivity from a ConfirmMakeFriendModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerConfirmMakeFriendComponent implements ConfirmMakeFriendComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and later calls return that same
   * instance.
   */
  public Provider<ConfirmMakeFriendModel> modelProvider;

  /**
   * UserInfoModel built by the module from the value of the model provider.
   */
  public Provider<UserInfoModel> userInfoModelProvider;

  /**
   * UserInfoView supplied by the module alone; it takes no other provider.
   */
  public Provider<UserInfoView> userInfoViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Its factory depends on six providers; caching it means every inject on one component gets the
   * same presenter.
   */
  public Provider<ConfirmMakeFriendPresenter> presenterProvider;

  /**
   * Used by Builder.build(); calling it directly skips the builder's checks that both arguments
   * are set.
   */
  public DaggerConfirmMakeFriendComponent(ConfirmMakeFriendModule confirmMakeFriendModule, AppComponent appComponent) {
    initialize(confirmMakeFriendModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ConfirmMakeFriendModule confirmMakeFriendModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory receives the three AppComponent-backed providers, not their values, so
    // AppComponent is only asked when the model is first built.
    this.modelProvider = DoubleCheck.provider(ConfirmMakeFriendModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.userInfoModelProvider = DoubleCheck.provider(ConfirmMakeFriendFactory.create(confirmMakeFriendModule, modelProvider));
    this.userInfoViewProvider = DoubleCheck.provider(ConfirmMakeFriendViewFactory.create(confirmMakeFriendModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Arguments follow the factory's parameter order: model binding, view, error handler,
    // application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(ConfirmMakeFriendPresenterFactory.create(userInfoModelProvider, userInfoViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ConfirmMakeFriendActivity activity) {
    injectConfirmMakeFriendActivity(activity);
  }

  public final ConfirmMakeFriendActivity injectConfirmMakeFriendActivity(ConfirmMakeFriendActivity instance) {
    // The first get() here builds the presenter, and through it the model binding and view; later
    // injects reuse it.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public ConfirmMakeFriendModule confirmMakeFriendModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing type when a value
     * was never set.
     */
    public ConfirmMakeFriendComponent build() {
      Preconditions.checkBuilderRequirement(confirmMakeFriendModule, ConfirmMakeFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfirmMakeFriendComponent(confirmMakeFriendModule, appComponent);
    }

    /**
     * Calling it again replaces the earlier module.
     */
    public Builder confirmMakeFriendModule(ConfirmMakeFriendModule confirmMakeFriendModule) {
      this.confirmMakeFriendModule = Preconditions.checkNotNull(confirmMakeFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider so factories can take it like any other
   * binding.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent fails here with a NullPointerException carrying the message
      // below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for gson(); each get() asks AppComponent again.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory, which both take the Application.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler, image loader and app manager adapters feed only the presenter factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
