/*
 * Builds the object graph for a code-login screen. The nested Builder collects a CodeLoginModule
 * and an AppComponent, and the constructor hands both to initialize(). That method chains the
 * app-wide services into a CodeLoginModel. The module wraps that model as a OneKeyLoginModel and
 * supplies an ActivityView2, and both feed the presenter. inject() fills four activity fields: the
 * presenter, an error handler, a LinearLayoutManager and a BaseSuperAdapter of AreaCodeBean items,
 * the last two coming from the module alone.
 */
package app.di.component2;

import android.app.Application;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.di.factory.CodeLoginAdapterFactory;
import app.di.factory.CodeLoginModule_ProvideModelFactory;
import app.di.factory.CodeLoginModule_ProvideViewFactory;
import app.di.factory.LinearLayoutManagerFactory3;
import app.di.model2.CodeLoginModelFactory;
import app.di.presenter.CodeLoginPresenterFactory;
import app.injection.activity.CodeLoginActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ActivityView2;
import app.mvp.contract.OneKeyLoginModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalverex.chat.di.module.CodeLoginModule;
import com.jalverex.chat.mvp.model.CodeLoginModel;
import com.jalverex.chat.mvp.model.entry.AreaCodeBean;
import com.jalverex.chat.mvp.presenter.CodeLoginPresenter;
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a CodeLoginActivity from a CodeLoginModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerCodeLoginComponent implements CodeLoginComponent {
  /**
   * This and the next two providers supply CodeLoginModelFactory. None caches, so each get() asks
   * the AppComponent afresh.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck: one CodeLoginModel per component, built on the first get().
   */
  public Provider<CodeLoginModel> modelProvider;

  /**
   * The module's OneKeyLoginModel binding, made from the module and the cached model. This is what
   * the presenter receives as its model.
   */
  public Provider<OneKeyLoginModel> oneKeyLoginModelProvider;

  /**
   * The view handed to the presenter, taken from the module and cached.
   */
  public Provider<ActivityView2> activityView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so two activities injected through one component receive the same
   * CodeLoginPresenter.
   */
  public Provider<CodeLoginPresenter> presenterProvider;

  /**
   * Cached, so every injection through this component gets the very same LinearLayoutManager
   * object.
   */
  public Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Typed to AreaCodeBean rows with BaseViewHolder holders; cached like the layout manager, one
   * adapter per component.
   */
  public Provider<BaseSuperAdapter<AreaCodeBean, BaseViewHolder>> baseSuperAdapterProvider;

  /**
   * Bypasses the Builder's checks if called directly; a null argument only fails later, when a
   * provider first reaches into it.
   */
  public DaggerCodeLoginComponent(CodeLoginModule codeLoginModule, AppComponent appComponent) {
    initialize(codeLoginModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final CodeLoginModule codeLoginModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(CodeLoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.oneKeyLoginModelProvider = DoubleCheck.provider(CodeLoginModule_ProvideModelFactory.create(codeLoginModule, modelProvider));
    this.activityView2Provider = DoubleCheck.provider(CodeLoginModule_ProvideViewFactory.create(codeLoginModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Receives six providers, not values, so building the presenter is deferred to its first
    // get().
    this.presenterProvider = DoubleCheck.provider(CodeLoginPresenterFactory.create(oneKeyLoginModelProvider, activityView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The layout manager and adapter depend on nothing but the module, so they stand outside the
    // presenter chain.
    this.linearLayoutManagerProvider = DoubleCheck.provider(LinearLayoutManagerFactory3.create(codeLoginModule));
    this.baseSuperAdapterProvider = DoubleCheck.provider(CodeLoginAdapterFactory.create(codeLoginModule));
  }

  @Override
  public void inject(CodeLoginActivity activity) {
    injectCodeLoginActivity(activity);
  }

  public final CodeLoginActivity injectCodeLoginActivity(CodeLoginActivity instance) {
    // The presenter is set first. Its first get() builds model, OneKeyLoginModel and view, so a
    // null AppComponent service throws before any of the three later fields is set.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Not cached, so this is a fresh rxErrorHandler() call separate from the one the presenter
    // received.
    CodeLoginActivityInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Because this is cached, injecting a second activity through the same component hands it the
    // same LinearLayoutManager.
    CodeLoginActivityInjector.injectLayoutManager(instance, linearLayoutManagerProvider.get());
    // Set last; the adapter is created on this first get() if nothing asked for it earlier.
    CodeLoginActivityInjector.injectAdapter(instance, baseSuperAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public CodeLoginModule codeLoginModule;

    public AppComponent appComponent;

    public Builder() {}

    public CodeLoginComponent build() {
      // Throws IllegalStateException naming CodeLoginModule when its setter was never called; the
      // module is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(codeLoginModule, CodeLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCodeLoginComponent(codeLoginModule, appComponent);
    }

    public Builder codeLoginModule(CodeLoginModule codeLoginModule) {
      // checkNotNull throws NullPointerException on null, so no null module is ever stored in the
      // builder.
      this.codeLoginModule = Preconditions.checkNotNull(codeLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds just the AppComponent and forwards get() to repositoryManager(); the five classes below
   * follow the same shape for other accessors.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException and this message, rather
      // than flowing into CodeLoginModelFactory.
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
   * Used both through the presenter factory and directly by injectCodeLoginActivity; each use
   * calls rxErrorHandler() again.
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
   * Passed only to the presenter factory; the activity gets no image loader directly.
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
   * Also reaches only the presenter factory.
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
