/*
 * Builds the object graph for a MainActivity and fills it in one inject call. initialize wraps six
 * AppComponent lookups in nested Provider classes and builds a MainModel from three of them.
 * MainModule turns that model into a DownloadService and supplies a ProgressView2, and
 * MainPresenterFactory combines them with Gson, the error handler, application, image loader and
 * app manager. Besides the presenter, it caches ten more values made by the module alone: four
 * fragments, tab titles, two icon id arrays, a fragment list, a tab entity list and a
 * FragmentManager. injectMainActivity hands all of these, plus the RxErrorHandler, to the
 * activity.
 */
package app.di.component2;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.di.factory.FragmentFactory;
import app.di.factory.FragmentManagerFactory;
import app.di.factory.IconsFactory;
import app.di.factory.MainModule;
import app.di.factory.MainModule_ProvideModelFactory;
import app.di.factory.MainModule_ProvideViewFactory;
import app.di.factory.MeFragmentFactory;
import app.di.factory.ProvideFragmentFactory;
import app.di.factory.ProvideMainFragmentListFactory;
import app.di.factory.SelectedIconsFactory;
import app.di.factory.SquareMovementFragmentFactory;
import app.di.factory.StringArrayProvider;
import app.di.factory.StringListProvider;
import app.di.model2.MainModelFactory;
import app.di.presenter.MainPresenterFactory;
import app.injection.activity.MainActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.DownloadService;
import app.mvp.contract.ProgressView2;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.MainModel;
import com.jalverex.chat.mvp.presenter.MainPresenter;
import com.jalverex.chat.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MainActivity from a MainModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMainComponentImpl implements MainActivityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so the first get() builds the MainModel and later calls on this
   * component reuse it.
   */
  public Provider<MainModel> modelProvider;

  public Provider<DownloadService> downloadServiceProvider;

  public Provider<ProgressView2> progressView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MainPresenter> presenterProvider;

  /**
   * The four fragment providers and fragmentListProvider are built independently. The list factory
   * receives none of these providers, only the module.
   */
  public Provider<Fragment> homeFragmentProvider;

  public Provider<Fragment> findFragmentProvider;

  public Provider<Fragment> squareFragmentProvider;

  public Provider<Fragment> mineFragmentProvider;

  /**
   * The arrays are cached, so every inject from this component receives the same String[] and
   * int[] objects. A change one receiver makes to an element is seen by the next.
   */
  public Provider<String[]> mTitlesProvider;

  public Provider<int[]> mIconSelectIdsProvider;

  public Provider<int[]> mIconUnselectedIdsProvider;

  public Provider<ArrayList<Fragment>> fragmentListProvider;

  public Provider<ArrayList<CustomTabEntity>> mTabEntitiesProvider;

  /**
   * Cached like the rest, so the FragmentManager comes from the module once per component, not
   * once per inject.
   */
  public Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Only creates providers. Nothing is built until injectMainActivity calls get() on them.
   */
  public DaggerMainComponentImpl(MainModule mainModule, AppComponent appComponent) {
    initialize(mainModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MainModule mainModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model takes only AppComponent adapters, so it comes first and needs nothing from
    // mainModule.
    this.modelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, so any model it pulls is this component's
    // single MainModel.
    this.downloadServiceProvider = DoubleCheck.provider(MainModule_ProvideModelFactory.create(mainModule, modelProvider));
    this.progressView2Provider = DoubleCheck.provider(MainModule_ProvideViewFactory.create(mainModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter also takes Gson. The one GsonProvider serves both the model and the presenter,
    // asking the AppComponent on each get().
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(downloadServiceProvider, progressView2Provider, gsonProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // From here on, each provider depends only on mainModule, so their order among themselves does
    // not matter. They only need to exist before injectMainActivity reads them.
    this.homeFragmentProvider = DoubleCheck.provider(ProvideFragmentFactory.create(mainModule));
    this.findFragmentProvider = DoubleCheck.provider(FragmentFactory.create(mainModule));
    this.squareFragmentProvider = DoubleCheck.provider(SquareMovementFragmentFactory.create(mainModule));
    this.mineFragmentProvider = DoubleCheck.provider(MeFragmentFactory.create(mainModule));
    this.mTitlesProvider = DoubleCheck.provider(StringArrayProvider.create(mainModule));
    this.mIconSelectIdsProvider = DoubleCheck.provider(SelectedIconsFactory.create(mainModule));
    this.mIconUnselectedIdsProvider = DoubleCheck.provider(IconsFactory.create(mainModule));
    this.fragmentListProvider = DoubleCheck.provider(ProvideMainFragmentListFactory.create(mainModule));
    this.mTabEntitiesProvider = DoubleCheck.provider(StringListProvider.create(mainModule));
    this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(mainModule));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Example: injecting two MainActivity instances from one component gives both the same
   * presenter, the same four Fragment objects and the same FragmentManager, because each of those
   * providers is a DoubleCheck. Only the error handler is fetched from the AppComponent again.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    // The first call here is what creates the presenter and, through its DoubleCheck, fixes it for
    // this component.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    MainActivityInjector.injectSecondFragment(instance, homeFragmentProvider.get());
    MainActivityInjector.injectFragment(instance, findFragmentProvider.get());
    MainActivityInjector.injectHomeFragment(instance, squareFragmentProvider.get());
    MainActivityInjector.injectCurrentFragment(instance, mineFragmentProvider.get());
    MainActivityInjector.injectTabTitles(instance, mTitlesProvider.get());
    MainActivityInjector.injectIconIds(instance, mIconSelectIdsProvider.get());
    MainActivityInjector.injectTitleIds(instance, mIconUnselectedIdsProvider.get());
    MainActivityInjector.injectFragments(instance, fragmentListProvider.get());
    MainActivityInjector.injectPages(instance, mTabEntitiesProvider.get());
    // This is the only AppComponent service handed straight to the activity. It goes through
    // ErrorHandlerProvider, so it is fetched anew on every inject.
    MainActivityInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainActivityInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MainModule mainModule;

    public AppComponent appComponent;

    public Builder() {}

    public MainActivityComponent build() {
      // If mainModule was never set through module(), this throws IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponentImpl(mainModule, appComponent);
    }

    /**
     * This module supplies the presenter's inputs and every fragment, title, icon and manager
     * value injected below.
     */
    public Builder module(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null from AppComponent.repositoryManager() becomes a NullPointerException carrying the
   * message below, so the fault shows at the lookup.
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

  /**
   * Same pattern, for gson(). It feeds both the model and the presenter factories.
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
   * Same pattern, for application(). It feeds both the model and the presenter factories.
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
   * Same pattern, for rxErrorHandler(). It is used by the presenter factory and by
   * injectMainActivity directly.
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

  /**
   * Same pattern, for imageLoader(). It is used only by the presenter factory.
   */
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
   * Same pattern, for appManager(). It is used only by the presenter factory.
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
