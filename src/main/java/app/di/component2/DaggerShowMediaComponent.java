package app.di.component2;

import android.app.Application;

import app.di.factory.ProvideShowMediaFactory;
import app.client.core.di.module.ProvideShowMediaViewFactory;
import app.di.factory.ShowMediaModule;
import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;
import app.di.model2.ShowMediaModelFactory;
import app.di.presenter.ShowMediaPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.ShowMediaModel;
import com.jalverex.chat.mvp.presenter.ShowMediaPresenter;
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ShowMediaActivity. The presenter is cached per component instance, so injecting several
 * activities through one component shares it.
 */
public final class DaggerShowMediaComponent implements ShowMediaComponent {
  public Provider<m.m.a.d.j_2> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ShowMediaModel> showMediaModelProvider;

  public Provider<RoomModel> showMediaDataSourceProvider;

  public Provider<RoomView> showMediaPresenterSupportProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<m.m.a.c.e.b_2> imageLoaderProvider;

  public Provider<m.m.a.d.f> appManagerProvider;

  public Provider<ShowMediaPresenter> showMediaPresenterProvider;

  /**
   * Wiring runs once in the constructor. The builder null-checks both arguments first.
   */
  public DaggerShowMediaComponent(ShowMediaModule showMediaModuleParam, m.m.a.b.a.a_2 appComponent) {
    initialize(showMediaModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory. Reordering these lines can
   * hand a factory a null provider.
   */
  public final void initialize(final ShowMediaModule showMediaModuleParam,
      final m.m.a.b.a.a_2 appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Each DoubleCheck-wrapped provider creates its object on the first get() and keeps it for the
    // life of this component.
    this.showMediaModelProvider = DoubleCheck.provider(ShowMediaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.showMediaDataSourceProvider = DoubleCheck.provider(ProvideShowMediaFactory.create(showMediaModuleParam, showMediaModelProvider));
    this.showMediaPresenterSupportProvider = DoubleCheck.provider(ProvideShowMediaViewFactory.create(showMediaModuleParam));
    // These pass straight through to the app component on every get(), with no caching here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.showMediaPresenterProvider = DoubleCheck.provider(ShowMediaPresenterFactory.create(showMediaDataSourceProvider, showMediaPresenterSupportProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShowMediaActivity activity) {
    injectShowMediaActivity(activity);
  }

  public final ShowMediaActivity injectShowMediaActivity(ShowMediaActivity instance) {
    // The first call builds model, data source, view and presenter. Later calls on this component
    // return the same presenter.
    ActivityPresenterInjector.injectPresenter(instance, showMediaPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ShowMediaModule showMediaModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    /**
     * Null is rejected here with NullPointerException.
     */
    public Builder showMediaModule(ShowMediaModule showMediaModule) {
      this.showMediaModule = Preconditions.checkNotNull(showMediaModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter makes this throw IllegalStateException naming the missing class.
     */
    public ShowMediaComponent build() {
      Preconditions.checkBuilderRequirement(showMediaModule, ShowMediaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerShowMediaComponent(showMediaModule, appComponent);
    }
  }

  /**
   * Each nested provider forwards to one app component accessor on every call and caches nothing.
   */
  public static class RepositoryManagerProvider implements Provider<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public RepositoryManagerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      // A null return surfaces here as a NullPointerException.
      return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public RxErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ImageLoaderProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public AppManagerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
