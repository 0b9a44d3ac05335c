/*
 * Assembles the dependencies for the ended-live screen of another user's broadcast. A Builder
 * gathers an OtherLiveEndModule and an AppComponent, the constructor sets up providers once
 * through initialize, and inject gives an OtherLiveEndPresenter to an OtherLiveEndActivity.
 * AppComponent objects pass through nested Provider adapters that fetch on every request. The
 * model, the module's LiveRoomModel and LiveEndView2, and the presenter are cached by DoubleCheck,
 * one per component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.OtherLiveEndFactory;
import app.di.factory.OtherLiveEndModule;
import app.di.factory.OtherLiveEndServiceFactory;
import app.mvp.contract.LiveEndView2;
import app.mvp.contract.LiveRoomModel;
import app.di.model2.OtherLiveEndModelFactory;
import app.di.presenter.OtherLiveEndPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.OtherLiveEndModel;
import com.jalverex.chat.mvp.presenter.OtherLiveEndPresenter;
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOtherLiveEndComponent implements OtherLiveEndComponent {
  /**
   * Assigned only in initialize. The later providers and injectOtherLiveEndActivity read these
   * fields, so each must be set before the first injection.
   */
  public Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached so the module's LiveRoomModel and anything else here see a single OtherLiveEndModel.
   */
  public Provider<OtherLiveEndModel> otherLiveEndModelProvider;

  /**
   * LiveRoomModel built from the module and the cached OtherLiveEndModel; it is the presenter's
   * first dependency.
   */
  public Provider<LiveRoomModel> otherLiveEndDataSourceProvider;

  /**
   * LiveEndView2 supplied by the module alone, cached per component.
   */
  public Provider<LiveEndView2> otherLiveEndPresenterSupportProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public Provider<OtherLiveEndPresenter> otherLiveEndPresenterProvider;

  /**
   * Builder.build has already rejected null for both arguments.
   */
  public DaggerOtherLiveEndComponent(OtherLiveEndModule otherLiveEndModuleParam,
      com.jess.arms.di.component.AppComponent appComponent) {
    initialize(otherLiveEndModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes; moving the presenter line above the
   * model lines would pass null providers into its factory. No model or presenter exists until the
   * first get().
   */
  public final void initialize(final OtherLiveEndModule otherLiveEndModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    // Uncached adapters: every get() goes back to the AppComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first built model the only one, even under concurrent get() calls.
    this.otherLiveEndModelProvider = DoubleCheck.provider(OtherLiveEndModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.otherLiveEndDataSourceProvider = DoubleCheck.provider(OtherLiveEndFactory.create(otherLiveEndModuleParam, otherLiveEndModelProvider));
    // Depends only on the module.
    this.otherLiveEndPresenterSupportProvider = DoubleCheck.provider(OtherLiveEndServiceFactory.create(otherLiveEndModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Receives six providers rather than values, so dependencies are resolved lazily; the
    // resulting presenter is kept by DoubleCheck.
    this.otherLiveEndPresenterProvider = DoubleCheck.provider(OtherLiveEndPresenterFactory.create(otherLiveEndDataSourceProvider, otherLiveEndPresenterSupportProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OtherLiveEndActivity activity) {
    injectOtherLiveEndActivity(activity);
  }

  /**
   * The first get() builds the model chain and then the presenter; repeated inject calls on this
   * component reuse the same presenter. Returns the activity passed in.
   */
  public final OtherLiveEndActivity injectOtherLiveEndActivity(OtherLiveEndActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, otherLiveEndPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null; build throws IllegalStateException if either
   * was skipped.
   */
  public static final class Builder {
    public OtherLiveEndModule otherLiveEndModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder otherLiveEndModule(OtherLiveEndModule otherLiveEndModule) {
      this.otherLiveEndModule = Preconditions.checkNotNull(otherLiveEndModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call yields a fresh component whose cached objects are not shared with earlier ones.
     */
    public OtherLiveEndComponent build() {
      Preconditions.checkBuilderRequirement(otherLiveEndModule, OtherLiveEndModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOtherLiveEndComponent(otherLiveEndModule, appComponent);
    }
  }

  /**
   * get() calls repositoryManager() on every request and throws NullPointerException with the
   * given message if it returns null. The following adapter classes repeat this for their own
   * accessor.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory uses Gson here.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed to both the model and presenter factories.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the presenter, as are the image loader and app manager providers.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
