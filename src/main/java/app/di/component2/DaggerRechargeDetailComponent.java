/*
 * Gives a RechargeDetailFragment its presenter by chaining providers. The Builder collects a
 * RechargeDetailModule and an AppComponent, and build() passes both to the constructor. initialize
 * links AppComponent services into the model factory, the model and module into the ReportApi
 * binding, and the module alone into the RecordView binding. It then feeds those two bindings plus
 * more AppComponent services into the presenter factory. inject pulls one presenter from that
 * chain and sets it on the fragment; no cached object is shared between two built components.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.RechargeDetailFactory;
import app.di.factory.RechargeDetailModule;
import app.di.factory.RechargeServiceFactory;
import app.di.model2.RechargeDetailModelFactory;
import app.di.presenter.RechargeDetailPresenterFactory;
import app.mvp.contract.RecordView;
import app.mvp.contract.ReportApi;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.RechargeDetailModel;
import com.jalverex.chat.mvp.presenter.RechargeDetailPresenter;
import com.jalverex.chat.mvp.ui.fragment.RechargeDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a RechargeDetailFragment from a RechargeDetailModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerRechargeDetailComponent implements RechargeDetailComponent {
  /**
   * Read only by the model factory, together with gsonProvider and applicationProvider.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Used twice: by the model factory and again by the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * The first get() builds the model and later calls return that same object; its only reader is
   * the ReportApi binding.
   */
  public Provider<RechargeDetailModel> modelProvider;

  public Provider<ReportApi> reportApiProvider;

  public Provider<RecordView> recordViewProvider;

  /**
   * This provider and the next two are passed only to the presenter factory.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The one provider inject reads; because it is cached, every fragment injected by one component
   * receives the same presenter object.
   */
  public Provider<RechargeDetailPresenter> presenterProvider;

  /**
   * Only wiring happens here; no model, binding or presenter exists until some provider's get() is
   * first called.
   */
  public DaggerRechargeDetailComponent(RechargeDetailModule rechargeDetailModule, AppComponent appComponent) {
    initialize(rechargeDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final RechargeDetailModule rechargeDetailModule, final AppComponent appComponent) {
    // Forwarding adapters with no caching, so each get() asks appComponent afresh.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model once, on first demand, with locking so concurrent callers still
    // receive a single instance.
    this.modelProvider = DoubleCheck.provider(RechargeDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so the ReportApi is built around that single model.
    this.reportApiProvider = DoubleCheck.provider(RechargeDetailFactory.create(rechargeDetailModule, modelProvider));
    this.recordViewProvider = DoubleCheck.provider(RechargeServiceFactory.create(rechargeDetailModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter gets the two cached module bindings plus four AppComponent adapters;
    // applicationProvider is the same adapter object already handed to the model factory.
    this.presenterProvider = DoubleCheck.provider(RechargeDetailPresenterFactory.create(reportApiProvider, recordViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RechargeDetailFragment fragment) {
    injectRechargeDetailFragment(fragment);
  }

  public final RechargeDetailFragment injectRechargeDetailFragment(RechargeDetailFragment instance) {
    // The first call builds the presenter and, through it, the model and both bindings; later
    // calls return the cached presenter. A null from an AppComponent method surfaces here as a
    // NullPointerException while the chain is built.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public RechargeDetailModule rechargeDetailModule;

    public AppComponent appComponent;

    public Builder() {}

    public RechargeDetailComponent build() {
      // An unset value fails with IllegalStateException naming the missing class, before any
      // wiring starts.
      Preconditions.checkBuilderRequirement(rechargeDetailModule, RechargeDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates a new component with fresh caches, so two build() calls yield two
      // separate presenters.
      return new DaggerRechargeDetailComponent(rechargeDetailModule, appComponent);
    }

    public Builder rechargeDetailModule(RechargeDetailModule rechargeDetailModule) {
      this.rechargeDetailModule = Preconditions.checkNotNull(rechargeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps no copy of the service: each get() calls appComponent.repositoryManager() again.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message instead of passing null on to
      // the model factory.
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
   * Forwards application() with the same null check; shared by the model and presenter factories.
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
   * Forwards rxErrorHandler(); only the presenter factory reads it.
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
   * Forwards appManager(); read only by the presenter factory.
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
