/*
 * Builds the object graph for a goods-management screen. The nested Builder collects a
 * GoodsManagementModule and an AppComponent, and the constructor passes both to initialize(). That
 * method links the app-wide services to a GoodsManagementModel. The module wraps that model as a
 * FollowModel and provides an ActivityView, and both go into the presenter. inject() sets the
 * presenter plus a String array and an ArrayList of Fragment, both supplied by the module; the
 * error handler, image loader and app manager reach only the presenter.
 */
package app.di.component2;

import android.app.Application;
import androidx.fragment.app.Fragment;
import app.di.factory.FragmentListFactory4;
import app.di.factory.GoodsManagementFactory;
import app.di.factory.GoodsManagementModule;
import app.di.factory.StringArrayFactory;
import app.di.factory.GoodsServiceFactory;
import app.di.model2.GoodsManagementModelFactory;
import app.di.presenter.GoodsManagementPresenterFactory;
import app.injection.activity.GoodsManagementActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ActivityView;
import app.mvp.contract.FollowModel;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.GoodsManagementModel;
import com.jalverex.chat.mvp.presenter.GoodsManagementPresenter;
import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity;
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
 * Wires a GoodsManagementActivity from a GoodsManagementModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerGoodsManagementComponent implements GoodsManagementComponent {
  /**
   * This and the next two providers feed GoodsManagementModelFactory. Each get() calls the
   * AppComponent again, as none is cached.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first GoodsManagementModel built and returns it on every later get()
   * from this component.
   */
  public Provider<GoodsManagementModel> modelProvider;

  /**
   * The module's FollowModel binding, made from the module and the cached model; this is the model
   * the presenter receives.
   */
  public Provider<FollowModel> followModelProvider;

  /**
   * Produced by GoodsServiceFactory from the module alone, and passed to the presenter as its
   * view.
   */
  public Provider<ActivityView> activityViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component: every activity injected through one component gets the same
   * GoodsManagementPresenter.
   */
  public Provider<GoodsManagementPresenter> presenterProvider;

  /**
   * Injected as the activity's titles. The array is cached, so activities sharing a component
   * share one array, and a change to an element is seen by all of them.
   */
  public Provider<String[]> stringProvider;

  /**
   * Injected as the activity's fragments. The ArrayList is cached the same way, so additions or
   * removals made through one activity show up in any other injected by this component.
   */
  public Provider<ArrayList<Fragment>> arrayListProvider;

  /**
   * Direct calls skip the Builder's checks; a null module or AppComponent then fails only when a
   * provider first uses it.
   */
  public DaggerGoodsManagementComponent(GoodsManagementModule goodsManagementModule, AppComponent appComponent) {
    initialize(goodsManagementModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final GoodsManagementModule goodsManagementModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(GoodsManagementModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.followModelProvider = DoubleCheck.provider(GoodsManagementFactory.create(goodsManagementModule, modelProvider));
    this.activityViewProvider = DoubleCheck.provider(GoodsServiceFactory.create(goodsManagementModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Only providers go in, so the presenter, model, FollowModel and view are all built on the
    // first presenterProvider.get().
    this.presenterProvider = DoubleCheck.provider(GoodsManagementPresenterFactory.create(followModelProvider, activityViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.stringProvider = DoubleCheck.provider(StringArrayFactory.create(goodsManagementModule));
    // The titles and fragment list depend only on the module, outside the presenter chain.
    this.arrayListProvider = DoubleCheck.provider(FragmentListFactory4.create(goodsManagementModule));
  }

  @Override
  public void inject(GoodsManagementActivity activity) {
    injectGoodsManagementActivity(activity);
  }

  public final GoodsManagementActivity injectGoodsManagementActivity(GoodsManagementActivity instance) {
    // The presenter goes in first. Its first get() builds the whole chain, so a null AppComponent
    // service throws before titles or fragments are set.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The first call creates the array through StringArrayFactory; later injections through this
    // component reuse that same array.
    GoodsManagementActivityInjector.injectTitles(instance, stringProvider.get());
    // As with the titles, the same list object is handed over on every injection through this
    // component.
    GoodsManagementActivityInjector.injectFragments(instance, arrayListProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public GoodsManagementModule goodsManagementModule;

    public AppComponent appComponent;

    public Builder() {}

    public GoodsManagementComponent build() {
      // IllegalStateException naming GoodsManagementModule if its setter was never called; this is
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(goodsManagementModule, GoodsManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsManagementComponent(goodsManagementModule, appComponent);
    }

    public Builder goodsManagementModule(GoodsManagementModule goodsManagementModule) {
      // Throws NullPointerException on null right away, so build() can only fail for a value that
      // was never set.
      this.goodsManagementModule = Preconditions.checkNotNull(goodsManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent and forwards get() to repositoryManager(); the providers after it
   * follow the same pattern for other accessors.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message before it
      // reaches GoodsManagementModelFactory.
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

  /**
   * Given only to the presenter factory; injectGoodsManagementActivity sets no error handler on
   * the activity.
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
   * Used solely by the presenter factory.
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
   * Like the image loader, reaches the screen only through the presenter.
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
