/*
 * Injects SetLocationActivity with a presenter, an RxErrorHandler and a LocationAddressAdapter,
 * built from a SetLocationModule and an AppComponent. The constructor keeps the AppComponent in a
 * field and runs initialize. initialize lays out the providers: nested forwarders to AppComponent
 * getters with null checks, and DoubleCheck-cached factories for the model, the AlbumApi
 * repository, the ReplyView2 view, the presenter and the adapter. inject goes to injectActivity,
 * which sets the presenter, then the error handler taken directly from AppComponent, then the
 * adapter. Builder requires both inputs before build().
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetLocationModel;
import com.jalverex.chat.mvp.presenter.SetLocationPresenter;
import com.jalverex.chat.mvp.ui.activity.SetLocationActivity;
import com.jalverex.chat.mvp.ui.adapter.LocationAddressAdapter;
import com.google.gson.Gson;

import app.di.factory.LocationAddressAdapterFactory;
import app.di.factory.SetLocationModule;
import app.di.factory.SetLocationProvider;
import app.di.factory.SetLocationViewProvider;
import app.di.model2.SetLocationModelFactory;
import app.di.presenter.SetLocationPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.injection.activity.SetLocationActivityInjector;
import app.mvp.contract.AlbumApi;
import app.mvp.contract.ReplyView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements SetLocationActivityComponent. Cached objects are shared by every activity injected
 * through one instance.
 */
public final class DaggerSetLocationComponent implements SetLocationActivityComponent {
  /**
   * Kept after construction because injectActivity reads the error handler straight from
   * appComponent.rxErrorHandler() rather than through rxErrorHandlerProvider.
   */
  public final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Uncached IRepositoryManager source for the model factory, calling
   * appComponent.repositoryManager() on each get().
   */
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * After its first get(), this returns the same model for the life of the component.
   */
  public javax.inject.Provider<SetLocationModel> setLocationModelProvider;

  /**
   * Built by the module from the cached model provider, so the model is created the first time
   * this is needed.
   */
  public javax.inject.Provider<AlbumApi> setLocationRepositoryProvider;

  /**
   * Produced by the module alone, independent of the model and of AppComponent.
   */
  public javax.inject.Provider<ReplyView2> setLocationServiceProvider;

  public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so the presenter is created on the first injectActivity call and reused after that.
   */
  public javax.inject.Provider<SetLocationPresenter> setLocationPresenterProvider;

  /**
   * Fed only by the module.
   */
  public javax.inject.Provider<LocationAddressAdapter> locationAddressAdapterProvider;

  /**
   * Public, so it can be called without the Builder's null checks. A null appComponent would then
   * fail at the first get() or the first injectActivity.
   */
  public DaggerSetLocationComponent(SetLocationModule setLocationModule, com.jess.arms.di.component.AppComponent appComponent) {
    // The field is final and set only here. initialize receives the same object as a parameter and
    // does not read this field.
    this.appComponent = appComponent;
    initialize(setLocationModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(SetLocationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Assignment order is load-bearing, because each create call captures the provider fields as
   * they stand. If the presenter line ran before appManagerProvider was assigned, the factory
   * would get null for its last argument.
   */
  public final void initialize(SetLocationModule setLocationModule, com.jess.arms.di.component.AppComponent appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the factory once on the first get(), locking against concurrent first
    // calls, and returns the stored model afterwards.
    this.setLocationModelProvider = dagger.internal.DoubleCheck.provider(SetLocationModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.setLocationRepositoryProvider = dagger.internal.DoubleCheck.provider(SetLocationProvider.create(setLocationModule, setLocationModelProvider));
    this.setLocationServiceProvider = dagger.internal.DoubleCheck.provider(SetLocationViewProvider.create(setLocationModule));
    // Unwrapped, so each get() calls appComponent.rxErrorHandler() anew.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The field receives the com.jess.arms.integration.AppManager provider backed by appComponent.appManager(). The type, not the
    // name, matches the presenter factory's last parameter.
    this.appManagerProvider = new CameraProvider(appComponent);
    // The arguments follow the factory's parameter order: repository, view, error handler,
    // application, image loader, app manager.
    this.setLocationPresenterProvider = dagger.internal.DoubleCheck.provider(SetLocationPresenterFactory.create(setLocationRepositoryProvider, setLocationServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Needs only the module, so its place after the presenter line is not forced by any
    // dependency.
    this.locationAddressAdapterProvider = dagger.internal.DoubleCheck.provider(LocationAddressAdapterFactory.create(setLocationModule));
  }

  /**
   * Sets three things in a fixed order: presenter, error handler, adapter. Presenter and adapter
   * come from caches and are shared across activities injected by one component, while the error
   * handler is fetched afresh on every call.
   */
  public final SetLocationActivity injectActivity(SetLocationActivity instance) {
    // On the first call this builds the presenter chain down to repositoryManager(), gson() and
    // application().
    ActivityPresenterInjector.injectPresenter(instance, setLocationPresenterProvider.get());
    // This uses the same appComponent.rxErrorHandler() call that RxErrorHandlerProvider makes, so the activity
    // and the presenter's handler provider read one source. The message states that rxErrorHandler() must not
    // return null.
    SetLocationActivityInjector.injectErrorHandler(instance, dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    // If either earlier step throws, this line does not run and the activity gets no adapter.
    SetLocationActivityInjector.injectAdapter(instance, locationAddressAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter stores its argument after
   * passing it through dagger.internal.Preconditions.b.
   */
  public static final class Builder {
    public SetLocationModule setLocationModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder setLocationModule(SetLocationModule setLocationModule) {
      // A null module throws NullPointerException right here, not at build().
      this.setLocationModule = dagger.internal.Preconditions.checkNotNull(setLocationModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields are checked with their classes through dagger.internal.Preconditions.a before the component is built, so
     * both setters must be called first.
     */
    public SetLocationActivityComponent build() {
      // A missing field throws IllegalStateException naming its class. The module is checked
      // first, so it is the one reported when both are missing.
      dagger.internal.Preconditions.checkBuilderRequirement(setLocationModule, SetLocationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSetLocationComponent(setLocationModule, appComponent);
    }
  }

  /**
   * AppManager source that calls appComponent.appManager() on each get() without caching.
   */
  public static class CameraProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public CameraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserInfoProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null from imageLoader() throws NullPointerException with this message when get() runs.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The same call that injectActivity makes directly, so both routes to the error handler read
      // one getter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserBeanProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() throws here, when the model is first built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
