/*
 * Wires a MessageFragment to its MessagePresenter. The Builder gathers a MessageModule and an
 * AppComponent, and the constructor hands both to initialize. initialize builds a provider chain
 * in which app-level objects feed the MessageModel, and the module wraps that model as the
 * CouponApi contract and supplies the SearchView2 view. The presenter is built from those two plus
 * the error handler, Application, image loader and app manager. injectMessageFragment pulls the
 * presenter from that chain and sets it on the fragment.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MessageModule;
import app.di.factory.ProvideMessageFactory;
import app.di.factory.ProvideMessageViewFactory;
import app.mvp.contract.CouponApi;
import app.mvp.contract.SearchView2;
import app.di.model2.MessageModel_Factory;
import app.di.presenter.MessagePresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.MessageModel;
import com.jalverex.chat.mvp.presenter.MessagePresenter;
import com.jalverex.chat.mvp.ui.fragment.MessageFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposed to callers only as MessageFragmentComponent through build().
 */
public final class MessageComponent implements MessageFragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized, so the repository manager, Gson and Application are combined into a MessageModel on
   * the first get() only.
   */
  public Provider<MessageModel> messageModelProvider;

  /**
   * Depends on messageModelProvider, so the contract is made over that single memoized model.
   */
  public Provider<CouponApi> messageContractProvider;

  /**
   * Built from the module alone and needs nothing from the app component.
   */
  public Provider<SearchView2> messageViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Because of the memoizing wrapper, repeated injections through one component instance share one
   * MessagePresenter.
   */
  public Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Performs no argument checks; the Builder's build() guarantees both are set before calling it.
   */
  public MessageComponent(MessageModule messageModuleParam, AppComponent appComponentParam) {

    initialize(messageModuleParam, appComponentParam);
  }

  /**
   * Set the module and the app component, then call build(); skipping either setter makes build()
   * throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck; app-level ones read straight from the app component.
  public final void initialize(final MessageModule messageModuleParam, final AppComponent appComponentParam) {
    // The factory calls below receive the current field values, so these must be assigned before
    // the model step or it would get nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Placed after the model step because it takes messageModelProvider.
    this.messageContractProvider = DoubleCheck.provider(ProvideMessageFactory.create(messageModuleParam, messageModelProvider));
    this.messageViewProvider = DoubleCheck.provider(ProvideMessageViewFactory.create(messageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Needs the contract and view providers as well as the three assigned just above, which is why
    // it is the final step.
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(messageContractProvider, messageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * The first call triggers creation of the presenter through the memoized provider, and every
   * later call reuses it; the same fragment is returned.
   */
  public final MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, messagePresenterProvider.get());
    return instance;
  }

  /**
   * Keeps only the AppComponent and queries it on every get(), holding no copy of the result.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // Turns a null AppManager into a NullPointerException with this message, so the presenter
      // factory never sees null.
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Used by the MessageModel factory through gsonProvider.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Holds the inputs until build(); each field remains null until its setter runs.
   */
  public static final class Builder {
    public MessageModule messageModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder messageModule(MessageModule messageModule) {
      // Null is refused here with a NullPointerException at the moment of the call.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the MessageFragmentComponent interface, not MessageComponent.
     */
    public MessageFragmentComponent build() {
      // Checked before the app component, so builder().build() with neither set reports
      // MessageModule missing via IllegalStateException.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageComponent(messageModule, appComponent);
    }
  }
}
