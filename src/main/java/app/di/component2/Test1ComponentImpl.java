/*
 * Gives a Test1Fragment its presenter through a provider chain that the constructor sets up once
 * by calling initialize(). Three AppComponent wrappers feed the Test1Model factory. Test1Module
 * converts that memoised model into a StatisticsModel and independently supplies a StatisticsView.
 * The presenter factory combines both with the error handler, Application, image loader and app
 * manager. Callers go through builder(), supply both values and call build(); inject() then hands
 * the fragment and presenter to BaseFragmentInjector.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.Test1Module;
import app.di.factory.Test1ViewFactory;
import app.di.presenter.Test1PresenterFactory;
import app.mvp.contract.StatisticsModel;
import app.mvp.contract.StatisticsView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.Test1Model;
import com.jalverex.chat.mvp.presenter.Test1Presenter;
import com.jalverex.chat.mvp.ui.fragment.Test1Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a Test1Fragment from a Test1Module and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class Test1ComponentImpl implements Test1Component {
  /**
   * Every provider field is public and assigned exactly once, by initialize(); the class never
   * reassigns them afterwards.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoised Test1Model; inside this class the StatisticsModel binding is its sole consumer.
   */
  public Provider<Test1Model> modelProvider;

  public Provider<StatisticsModel> statisticsModelProvider;

  /**
   * Comes from Test1Module with no other provider feeding it.
   */
  public Provider<StatisticsView> statisticsViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Holds the first presenter built and returns it on every later get(), so fragments injected
   * through one component share a presenter, while each build() starts afresh.
   */
  public Provider<Test1Presenter> presenterProvider;

  /**
   * Does no validation; Builder.build() is what rejects missing inputs.
   */
  public Test1ComponentImpl(Test1Module test1Module, AppComponent appComponent) {
    initialize(test1Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final Test1Module test1Module, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two factories share the simple name Test1ModelFactory, so each is qualified: this one, from
    // app.di.model2, builds the Test1Model from the three wrappers.
    this.modelProvider = DoubleCheck.provider(app.di.model2.Test1ModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The app.di.factory Test1ModelFactory, which takes the module and the memoised model and
    // yields the StatisticsModel.
    this.statisticsModelProvider = DoubleCheck.provider(app.di.factory.Test1ModelFactory.create(test1Module, modelProvider));
    this.statisticsViewProvider = DoubleCheck.provider(Test1ViewFactory.create(test1Module));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Stays last because create() captures six providers at once; run before the three
    // AppComponent wrappers just above, it would capture null for errorHandlerProvider,
    // imageLoaderProvider and appManagerProvider.
    this.presenterProvider = DoubleCheck.provider(Test1PresenterFactory.create(statisticsModelProvider, statisticsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(Test1Fragment fragment) {
    injectTest1Fragment(fragment);
  }

  public final Test1Fragment injectTest1Fragment(Test1Fragment instance) {
    // The first call triggers the memoised presenter factory; any later call, for this or another
    // Test1Fragment, reuses the same presenter.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Assigning these directly skips the setters' null check, but build() still refuses a value
     * that is null.
     */
    public Test1Module test1Module;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Test1Module is checked before AppComponent, so with neither set the IllegalStateException
     * names Test1Module; each successful call yields a new component with its own caches.
     */
    public Test1Component build() {
      Preconditions.checkBuilderRequirement(test1Module, Test1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new Test1ComponentImpl(test1Module, appComponent);
    }

    /**
     * Throws NullPointerException on null before storing; calling again replaces the earlier
     * module.
     */
    public Builder test1Module(Test1Module test1Module) {
      this.test1Module = Preconditions.checkNotNull(test1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Caches nothing: each get() calls repositoryManager() again and turns a null result into a
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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

  /**
   * Application alone goes both to the model factory and to the presenter factory.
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
   * Passed only to the presenter factory, together with the image loader and app manager wrappers
   * that follow.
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

  /**
   * The last of six AppComponent wrappers; none holds a value, so the next get() reflects what
   * appManager() returns at that moment.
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
