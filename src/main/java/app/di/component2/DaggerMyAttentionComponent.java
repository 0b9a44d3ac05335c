/*
 * Assembles a provider graph for MyAttentionActivity and uses it to fill the activity's presenter
 * and adapter. A Builder collects the module and the AppComponent, and build() creates the
 * component, whose constructor runs initialize() once. AppComponent services feed the model. The
 * model feeds the module's FansApi binding. That binding, the module's CountView and adapter, and
 * more AppComponent services feed the presenter. inject() reads only the presenter and adapter
 * providers, and the six nested classes expose AppComponent accessors as Providers for the
 * factories.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.MyAttentionAdapterFactory;
import app.di.factory.MyAttentionModule;
import app.di.factory.ProvideAttentionEntityFactory;
import app.di.presenter.MyAttentionPresenterFactory;
import app.injection.activity.MyAttentionActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.CountView;
import app.mvp.contract.FansApi;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.MyAttentionModel;
import com.jalverex.chat.mvp.presenter.MyAttentionPresenter;
import com.jalverex.chat.mvp.ui.activity.MyAttentionActivity;
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MyAttentionActivity from a MyAttentionModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMyAttentionComponent implements MyAttentionComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on each get(); the model factory is its only
   * reader.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the model on the first get() and returns that same object afterwards,
   * including to the FansApi binding.
   */
  public Provider<MyAttentionModel> modelProvider;

  public Provider<FansApi> fansApiProvider;

  public Provider<CountView> countViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The presenter factory receives this provider and injection also reads it. Because it is cached
   * per component, any adapter the presenter takes from it is the same instance the activity
   * receives.
   */
  public Provider<MyAttentionAdapter> myAttentionAdapterProvider;

  /**
   * Cached, so every activity injected through one component instance gets the same presenter.
   */
  public Provider<MyAttentionPresenter> presenterProvider;

  /**
   * Forwards its arguments straight to initialize() without checking them, so the Builder's null
   * checks apply only when construction goes through build().
   */
  public DaggerMyAttentionComponent(MyAttentionModule myAttentionModule, AppComponent appComponent) {
    initialize(myAttentionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MyAttentionModule myAttentionModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two classes share the name MyAttentionModelFactory in different packages, so both are
    // written fully qualified. This one builds the model from three AppComponent providers.
    this.modelProvider = DoubleCheck.provider(app.di.model2.MyAttentionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the module-side factory with the same simple name; it turns the module and the
    // cached model into the FansApi binding.
    this.fansApiProvider = DoubleCheck.provider(app.di.factory.MyAttentionModelFactory.create(myAttentionModule, modelProvider));
    this.countViewProvider = DoubleCheck.provider(ProvideAttentionEntityFactory.create(myAttentionModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.myAttentionAdapterProvider = DoubleCheck.provider(MyAttentionAdapterFactory.create(myAttentionModule));
    // Of the seven providers, three are cached here (FansApi, CountView, adapter) and four forward
    // to the AppComponent on every get().
    this.presenterProvider = DoubleCheck.provider(MyAttentionPresenterFactory.create(fansApiProvider, countViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, myAttentionAdapterProvider));
  }

  @Override
  public void inject(MyAttentionActivity activity) {
    injectMyAttentionActivity(activity);
  }

  public final MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
    // The first call builds the model, then FansApi, then the presenter. For example, injecting
    // two activities with one component builds that chain once, and the second call just returns
    // the cached presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is cached as well, so a second injection through the same component hands over
    // the same adapter.
    MyAttentionActivityInjector.injectAdapter(instance, myAttentionAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MyAttentionModule myAttentionModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException for a field never set. For example,
     * builder().appComponent(c).build() fails on MyAttentionModule before any provider exists.
     */
    public MyAttentionComponent build() {
      Preconditions.checkBuilderRequirement(myAttentionModule, MyAttentionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyAttentionComponent(myAttentionModule, appComponent);
    }

    public Builder myAttentionModule(MyAttentionModule myAttentionModule) {
      // A null argument throws NullPointerException here, at the setter, instead of later at
      // build().
      this.myAttentionModule = Preconditions.checkNotNull(myAttentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no value of its own, so each get() calls the AppComponent again.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message, so
      // the failure appears at this get() instead of reaching a factory as null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * The presenter factory is this provider's only consumer in this component.
   */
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
