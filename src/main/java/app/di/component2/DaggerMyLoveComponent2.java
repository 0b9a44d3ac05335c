/*
 * Assembles a provider graph for MyLoveActivity and fills the activity's presenter and its
 * BaseSuperAdapter of LoveUser items. A Builder collects the module and the AppComponent, and
 * build() constructs the component, which wires everything in initialize(). The cached model feeds
 * the module's LoveUserModel binding, which joins the module's LoveUserView and four
 * AppComponent-backed providers to make the presenter. The adapter binding depends only on the
 * module. Injection reads the presenter first and the adapter second.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.MyLoveViewFactory;
import app.di.factory.ProvideLoveAdapterFactory;
import app.di.factory.ProvideMyLoveFactory;
import app.di.model2.MyLoveModelFactory;
import app.di.presenter.MyLovePresenterFactory;
import app.injection.activity.MyLoveActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.LoveUserModel;
import app.mvp.contract.LoveUserView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalverex.chat.di.module.MyLoveModule;
import com.jalverex.chat.mvp.model.MyLoveModel;
import com.jalverex.chat.mvp.model.entry.LoveUser;
import com.jalverex.chat.mvp.presenter.MyLovePresenter;
import com.jalverex.chat.mvp.ui.activity.MyLoveActivity;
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
 * Wires a MyLoveActivity from a MyLoveModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMyLoveComponent2 implements MyLoveComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached per component, so the LoveUserModel binding is built around a single model.
   */
  public Provider<MyLoveModel> modelProvider;

  /**
   * The module produces this from the cached model provider, and it is the presenter factory's
   * first argument.
   */
  public Provider<LoveUserModel> loveUserModelProvider;

  public Provider<LoveUserView> loveUserViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MyLovePresenter> presenterProvider;

  /**
   * Typed as a BaseSuperAdapter over LoveUser items with BaseViewHolder holders. It is cached and
   * given only to the activity, not to the presenter factory.
   */
  public Provider<BaseSuperAdapter<LoveUser, BaseViewHolder>> baseSuperAdapterProvider;

  /**
   * Runs initialize() directly. A null module or component passed here is not rejected until
   * something calls into it.
   */
  public DaggerMyLoveComponent2(MyLoveModule myLoveModule, AppComponent appComponent) {
    initialize(myLoveModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MyLoveModule myLoveModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory takes only AppComponent forwards, so it needs nothing from the module.
    this.modelProvider = DoubleCheck.provider(MyLoveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.loveUserModelProvider = DoubleCheck.provider(ProvideMyLoveFactory.create(myLoveModule, modelProvider));
    this.loveUserViewProvider = DoubleCheck.provider(MyLoveViewFactory.create(myLoveModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Six inputs in the order MyLovePresenterFactory.create() declares: two cached module
    // bindings, then four uncached AppComponent forwards.
    this.presenterProvider = DoubleCheck.provider(MyLovePresenterFactory.create(loveUserModelProvider, loveUserViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last, although no earlier line depends on it.
    this.baseSuperAdapterProvider = DoubleCheck.provider(ProvideLoveAdapterFactory.create(myLoveModule));
  }

  @Override
  public void inject(MyLoveActivity activity) {
    injectMyLoveActivity(activity);
  }

  public final MyLoveActivity injectMyLoveActivity(MyLoveActivity instance) {
    // The first get() builds model, LoveUserModel, LoveUserView and presenter. Every later
    // injection through this component reuses that presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The cached adapter means two activities injected with one component share a single adapter
    // instance.
    MyLoveActivityInjector.injectAdapter(instance, baseSuperAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MyLoveModule myLoveModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException here, before the constructor
     * runs.
     */
    public MyLoveComponent build() {
      Preconditions.checkBuilderRequirement(myLoveModule, MyLoveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyLoveComponent2(myLoveModule, appComponent);
    }

    /**
     * The module setter is module(), not myLoveModule(), and it throws NullPointerException on
     * null right away.
     */
    public Builder module(MyLoveModule myLoveModule) {
      this.myLoveModule = Preconditions.checkNotNull(myLoveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider without caching the result.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message at the
      // point of use.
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
   * The presenter factory is the only reader; injection into the activity does not use it.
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
   * Uncached, so each presenter creation asks the AppComponent afresh. With the presenter itself
   * cached, that happens once per component.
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
