/*
 * Wires one AccountSafeActivity. The Builder collects an AccountSafeModule and an AppComponent,
 * the constructor runs initialize(), and inject() sets both the presenter and a login-history
 * adapter on the activity. Six nested provider classes forward single AppComponent services. Three
 * of them build the AccountSafeModel, which the module turns into the LoginRecordModel binding.
 * The module alone also supplies the StringView and the adapter. The presenter factory receives
 * seven providers: the two bindings, four AppComponent services and the adapter provider.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.LoginHistoryAdapterFactory;
import app.di.factory.ProvideAccountSafeContractFactory;
import app.di.factory.ProvideAccountSafeFactory;
import app.di.model2.AccountSafeModelFactory;
import app.di.presenter.AccountSafePresenterFactory;
import app.injection.activity.AccountSafeActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.LoginRecordModel;
import app.mvp.contract.StringView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalverex.chat.di.module.AccountSafeModule;
import com.jalverex.chat.mvp.model.AccountSafeModel;
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean;
import com.jalverex.chat.mvp.presenter.AccountSafePresenter;
import com.jalverex.chat.mvp.ui.activity.AccountSafeActivity;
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
 * Wires a AccountSafeActivity from a AccountSafeModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerAccountSafeComponent implements AccountSafeComponent {
  /**
   * Set only by initialize(). This field and the next two feed the AccountSafeModel factory.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * The same provider object is passed to the presenter factory as well.
   */
  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the model factory run on the first get() only, and later calls return that
   * instance.
   */
  public Provider<AccountSafeModel> modelProvider;

  public Provider<LoginRecordModel> loginRecordModelProvider;

  public Provider<StringView> stringViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every get() within one component yields the same adapter. The activity receives
   * that instance, and the presenter factory is handed this same provider.
   */
  public Provider<BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>> baseSuperAdapterProvider;

  /**
   * Cached like the rest, so activities injected through one component would share one
   * AccountSafePresenter and, through the adapter cache, one adapter.
   */
  public Provider<AccountSafePresenter> presenterProvider;

  /**
   * No argument checks here; the Builder performs them.
   */
  public DaggerAccountSafeComponent(AccountSafeModule accountSafeModule, AppComponent appComponent) {
    initialize(accountSafeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final AccountSafeModule accountSafeModule, final AppComponent appComponent) {
    // A second initialize() call would replace each cached wrapper, so later get() calls would
    // create a new model, adapter and presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(AccountSafeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the module and the cached model into the LoginRecordModel binding.
    this.loginRecordModelProvider = DoubleCheck.provider(ProvideAccountSafeFactory.create(accountSafeModule, modelProvider));
    // Built from the module alone.
    this.stringViewProvider = DoubleCheck.provider(ProvideAccountSafeContractFactory.create(accountSafeModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Assigned before the presenter line because the presenter factory captures this provider; if
    // it ran afterwards, a null would be captured.
    this.baseSuperAdapterProvider = DoubleCheck.provider(LoginHistoryAdapterFactory.create(accountSafeModule));
    // Seven inputs: LoginRecordModel, StringView, four AppComponent services and the adapter, in
    // that order.
    this.presenterProvider = DoubleCheck.provider(AccountSafePresenterFactory.create(loginRecordModelProvider, stringViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, baseSuperAdapterProvider));
  }

  @Override
  public void inject(AccountSafeActivity activity) {
    injectAccountSafeActivity(activity);
  }

  public final AccountSafeActivity injectAccountSafeActivity(AccountSafeActivity instance) {
    // initialize() calls no get(), so objects are first created from this point. The presenter is
    // fetched before the adapter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Because baseSuperAdapterProvider is cached, this returns the same adapter on every inject
    // through this component.
    AccountSafeActivityInjector.injectAdapter(instance, baseSuperAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public AccountSafeModule accountSafeModule;

    public AppComponent appComponent;

    public Builder() {}

    public AccountSafeComponent build() {
      // Throws IllegalStateException naming AccountSafeModule if accountSafeModule(...) was not
      // called.
      Preconditions.checkBuilderRequirement(accountSafeModule, AccountSafeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a separate component, and so separate cached model, adapter and
      // presenter.
      return new DaggerAccountSafeComponent(accountSafeModule, appComponent);
    }

    public Builder accountSafeModule(AccountSafeModule accountSafeModule) {
      // Null throws NullPointerException at once, and a repeated call overwrites the earlier
      // module.
      this.accountSafeModule = Preconditions.checkNotNull(accountSafeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises NullPointerException with this message before any
      // factory sees it.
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
   * Consumed only by the presenter factory, as are the image loader and app manager providers.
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
