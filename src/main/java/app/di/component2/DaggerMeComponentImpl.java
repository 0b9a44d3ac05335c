/*
 * Builds the object graph for a MeFragment. initialize wraps six AppComponent lookups in nested
 * Provider classes and builds a MeModel from the repository manager, Gson and application.
 * MeModule turns that model into a BankService and supplies a MediaView, and MePresenterFactory
 * combines them with the shared services. Four adapters, MeOperationAdapter and the three MePlate
 * ones, come from the module alone. injectMeFragment sets the presenter through
 * BaseFragmentInjector and the adapters through MeFragmentInjector.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.MeModule;
import app.di.factory.MeModule_ProvideMeOperationAdapterFactory;
import app.di.factory.MePlateGameAdapterFactory;
import app.di.factory.MePlateLiveBroadcastAdapterFactory;
import app.di.factory.MePlateNovelAdapterFactory;
import app.di.factory.ProvideMeEntityFactory;
import app.di.presenter.MePresenterFactory;
import app.mvp.contract.BankService;
import app.mvp.contract.MediaView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.MeFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.MeModel;
import com.jalverex.chat.mvp.presenter.MePresenter;
import com.jalverex.chat.mvp.ui.adapter.MeOperationAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateGameAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateLiveBroadcastAdapter;
import com.jalverex.chat.mvp.ui.adapter.MePlateNovelAdapter;
import com.jalverex.chat.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MeFragment from a MeModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMeComponentImpl implements MeComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps this, so one MeModel is built on the first get() and reused for the
   * component's life.
   */
  public Provider<MeModel> modelProvider;

  public Provider<BankService> bankServiceProvider;

  public Provider<MediaView> mediaViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MePresenter> presenterProvider;

  /**
   * The adapter providers are cached too, so injecting two fragments from one component gives both
   * the same adapter objects.
   */
  public Provider<MeOperationAdapter> meOperationAdapterProvider;

  public Provider<MePlateGameAdapter> mePlateGameAdapterProvider;

  public Provider<MePlateNovelAdapter> mePlateNovelAdapterProvider;

  public Provider<MePlateLiveBroadcastAdapter> mePlateLiveBroadcastAdapterProvider;

  /**
   * Only creates providers. Nothing is built until injectMeFragment calls get().
   */
  public DaggerMeComponentImpl(MeModule meModule, AppComponent appComponent) {
    initialize(meModule, appComponent);
  }

  /**
   * Calling the constructor directly skips the builder's null checks, and a null AppComponent
   * would then fail only at the first adapter get().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MeModule meModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two classes share the name MeModelFactory, so both are written with their packages. This
    // one, from model2, builds the MeModel from the three adapters above.
    this.modelProvider = DoubleCheck.provider(app.di.model2.MeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This one, from the factory package, gives the module the cached model provider and yields
    // the BankService.
    this.bankServiceProvider = DoubleCheck.provider(app.di.factory.MeModelFactory.create(meModule, modelProvider));
    this.mediaViewProvider = DoubleCheck.provider(ProvideMeEntityFactory.create(meModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter gets the BankService and MediaView, both cached, plus four AppComponent
    // adapters. Everything it needs is assigned above.
    this.presenterProvider = DoubleCheck.provider(MePresenterFactory.create(bankServiceProvider, mediaViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The four adapter providers need only meModule, so their place in this method is free. They
    // just have to be set before injectMeFragment reads them.
    this.meOperationAdapterProvider = DoubleCheck.provider(MeModule_ProvideMeOperationAdapterFactory.create(meModule));
    this.mePlateGameAdapterProvider = DoubleCheck.provider(MePlateGameAdapterFactory.create(meModule));
    this.mePlateNovelAdapterProvider = DoubleCheck.provider(MePlateNovelAdapterFactory.create(meModule));
    this.mePlateLiveBroadcastAdapterProvider = DoubleCheck.provider(MePlateLiveBroadcastAdapterFactory.create(meModule));
  }

  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  /**
   * Example: two inject calls on one component give both fragments the same MePresenter and the
   * same four adapter objects, since every provider read here is a DoubleCheck.
   */
  public final MeFragment injectMeFragment(MeFragment instance) {
    // The first call here is what creates the presenter and, through it, the cached BankService
    // and MediaView.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    MeFragmentInjector.injectOperationAdapter(instance, meOperationAdapterProvider.get());
    MeFragmentInjector.injectGameAdapter(instance, mePlateGameAdapterProvider.get());
    MeFragmentInjector.injectNovelAdapter(instance, mePlateNovelAdapterProvider.get());
    MeFragmentInjector.injectLiveBroadcastAdapter(instance, mePlateLiveBroadcastAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MeModule meModule;

    public AppComponent appComponent;

    public Builder() {}

    public MeComponent build() {
      // If meModule was never set through module(), this throws IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(meModule, MeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeComponentImpl(meModule, appComponent);
    }

    /**
     * This module supplies the BankService, the MediaView and all four adapters.
     */
    public Builder module(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null from AppComponent.repositoryManager() becomes a NullPointerException carrying the
   * message below.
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
   * Same pattern, for gson(). It is used only by the model factory.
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
   * Same pattern, for rxErrorHandler(). It is used only by the presenter factory.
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
