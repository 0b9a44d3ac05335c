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
import app.di.factory.SetLocationViewFactory;
import app.di.model2.SetLocationModelFactory;
import app.di.presenter.SetLocationPresenterFactory;
import app.injection.activity.ActivityInjectors.ActivityPresenterInjector;
import app.injection.activity.SetLocationActivityInjector;
import app.mvp.contract.AlbumApi;
import app.mvp.contract.ReplyView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for SetLocationActivity from a SetLocationModule and the app component, then
 * fills the presenter, error handler and adapter.
 */
public final class DaggerSetLocationComponent implements SetLocationActivityComponent {
  /**
   * Kept after construction because injectActivity reads the error handler straight from
   * appComponent.f() rather than through rxErrorHandlerProvider.
   */
  public final m.m.a.b.a.a_2 appComponent;

  /**
   * Fields are assigned once in initialize. Factories capture the value a field holds when they
   * are created, so a later reassignment only affects code that reads the field afterwards, such
   * as injectActivity.
   */
  public r.a.a_2<m.m.a.d.j_2> dataProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<SetLocationModel> setLocationModelProvider;

  public r.a.a_2<AlbumApi> setLocationRepositoryProvider;

  public r.a.a_2<ReplyView2> setLocationServiceProvider;

  public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<SetLocationPresenter> setLocationPresenterProvider;

  public r.a.a_2<LocationAddressAdapter> locationAddressAdapterProvider;

  public DaggerSetLocationComponent(SetLocationModule setLocationModule, m.m.a.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
    initialize(setLocationModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Delegates to injectActivity and drops its return value.
   */
  @Override
  public void inject(SetLocationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each field must be assigned before it is handed to a factory, or the factory receives null.
   * The sequence is: app-level providers, model, repository (which takes the model provider),
   * view, and then the presenter with its six providers. The adapter depends only on the module,
   * so it can come last.
   */
  public final void initialize(SetLocationModule setLocationModule, m.m.a.b.a.a_2 appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.setLocationModelProvider = n.b.a_2.b(SetLocationModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.setLocationRepositoryProvider = n.b.a_2.b(SetLocationProvider.create(setLocationModule, setLocationModelProvider));
    this.setLocationServiceProvider = n.b.a_2.b(SetLocationViewFactory.create(setLocationModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The field receives the m.m.a.d.f provider backed by appComponent.a(). The type, not the
    // name, matches the presenter factory's last parameter.
    this.appManagerProvider = new CameraProvider(appComponent);
    this.setLocationPresenterProvider = n.b.a_2.b(SetLocationPresenterFactory.create(setLocationRepositoryProvider, setLocationServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.locationAddressAdapterProvider = n.b.a_2.b(LocationAddressAdapterFactory.create(setLocationModule));
  }

  /**
   * Three steps in order: presenter, error handler, adapter. Each get() reads the provider fields
   * at call time.
   */
  public final SetLocationActivity injectActivity(SetLocationActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, setLocationPresenterProvider.get());
    // This uses the same appComponent.f() call that RxErrorHandlerProvider makes, so the activity
    // and the presenter's handler provider read one source. The message states that f() must not
    // return null.
    SetLocationActivityInjector.injectErrorHandler(instance, n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    SetLocationActivityInjector.injectAdapter(instance, locationAddressAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter stores its argument after
   * passing it through n.b.d.b.
   */
  public static final class Builder {
    public SetLocationModule setLocationModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder setLocationModule(SetLocationModule setLocationModule) {
      this.setLocationModule = n.b.d.b(setLocationModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }

    /**
     * Both fields are checked with their classes through n.b.d.a before the component is built, so
     * both setters must be called first.
     */
    public SetLocationActivityComponent build() {
      n.b.d.a(setLocationModule, SetLocationModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerSetLocationComponent(setLocationModule, appComponent);
    }
  }

  /**
   * Static providers that hold only appComponent. They call it afresh on every get() and keep no
   * result between calls.
   */
  public static class CameraProvider implements r.a.a_2<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public CameraProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      return n.b.d.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements r.a.a_2<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserInfoProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return n.b.d.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public RxErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return n.b.d.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return n.b.d.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements r.a.a_2<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserBeanProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return n.b.d.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
