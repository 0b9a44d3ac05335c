package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadCardModel;
import com.jalverex.chat.mvp.presenter.UploadCardPresenter;
import com.jalverex.chat.mvp.ui.activity.UploadCardActivity;
import com.google.gson.Gson;

import app.di.factory.UploadCardModule;
import app.di.factory.UploadCardRepositoryFactory;
import app.di.factory.UploadCardViewFactory;
import app.di.model2.UploadCardModelFactory;
import app.di.presenter.UploadCardPresenterFactory;
import app.injection.activity.ActivityInjectors.ActivityPresenterInjector;
import app.injection.activity.UploadCardActivityInjector;
import app.mvp.contract.GiftView2;
import app.mvp.contract.TagApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for UploadCardActivity from an UploadCardModule and the app component. The
 * activity receives a presenter and an error handler, and no adapter.
 */
public final class DaggerUploadCardComponent implements UploadCardComponent {
  /**
   * Kept after construction so injectActivity can read the error handler from appComponent.f()
   * directly.
   */
  public final m.m.a.b.a.a_2 appComponent;

  /**
   * Assigned once in initialize. Factories hold the values passed at creation, so reassigning a
   * field later does not change providers already built from it.
   */
  public r.a.a_2<m.m.a.d.j_2> dataProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<UploadCardModel> uploadCardModelProvider;

  public r.a.a_2<TagApi> uploadCardRepositoryProvider;

  public r.a.a_2<GiftView2> uploadCardServiceProvider;

  public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<UploadCardPresenter> uploadCardPresenterProvider;

  public DaggerUploadCardComponent(UploadCardModule uploadCardModule, m.m.a.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
    initialize(uploadCardModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Delegates to injectActivity and ignores the returned instance.
   */
  @Override
  public void inject(UploadCardActivity activity) {
    injectActivity(activity);
  }

  /**
   * Assignment order follows dependencies: a factory handed a field not yet assigned would receive
   * null. The app-level providers come first, then the model, the repository over the model, and
   * the view. The presenter is last because it takes six providers, including applicationProvider,
   * which the model uses as well.
   */
  public final void initialize(UploadCardModule uploadCardModule, m.m.a.b.a.a_2 appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.uploadCardModelProvider = n.b.a_2.b(UploadCardModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.uploadCardRepositoryProvider = n.b.a_2.b(UploadCardRepositoryFactory.create(uploadCardModule, uploadCardModelProvider));
    this.uploadCardServiceProvider = n.b.a_2.b(UploadCardViewFactory.create(uploadCardModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The m.m.a.d.f provider backed by appComponent.a(). It is matched to the presenter factory by
    // type.
    this.appManagerProvider = new CameraProvider(appComponent);
    this.uploadCardPresenterProvider = n.b.a_2.b(UploadCardPresenterFactory.create(uploadCardRepositoryProvider, uploadCardServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter comes from its provider at call time. The error handler comes from the same
   * appComponent.f() that RxErrorHandlerProvider wraps.
   */
  public final UploadCardActivity injectActivity(UploadCardActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, uploadCardPresenterProvider.get());
    // The message states the rule: appComponent.f() must not return null.
    UploadCardActivityInjector.injectErrorHandler(instance, n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the module and app component until build(). The setters pass each argument through
   * n.b.d.b and return this for chaining.
   */
  public static final class Builder {
    public UploadCardModule uploadCardModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder uploadCardModule(UploadCardModule uploadCardModule) {
      this.uploadCardModule = n.b.d.b(uploadCardModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }

    /**
     * Both fields are passed with their classes to n.b.d.a before construction, so both setters
     * must have been called.
     */
    public UploadCardComponent build() {
      n.b.d.a(uploadCardModule, UploadCardModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerUploadCardComponent(uploadCardModule, appComponent);
    }
  }

  /**
   * Static providers holding only appComponent. Every get() calls it again, and nothing is
   * remembered between calls.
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
