/*
 * Builds NotificationListActivity's dependencies from an AppComponent and a NotificationListModule
 * and injects a presenter and a list adapter into the activity. Builder checks and collects the
 * two inputs, and the constructor runs initialize() to assign every provider field in dependency
 * order. AppComponent values flow through nested wrappers that cache nothing. The model,
 * MessagePageModel, MessagePageView, presenter and adapter are wrapped in DoubleCheck, so there is
 * one instance of each per component. inject() pulls the presenter and the adapter from those
 * providers and passes each to its injector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.database.table.NormalMessage;
import com.jalverex.chat.di.module.NotificationListModule;
import com.jalverex.chat.mvp.model.NotificationListModel;
import com.jalverex.chat.mvp.presenter.NotificationListPresenter;
import com.jalverex.chat.mvp.ui.activity.NotificationListActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.di.factory.NotificationListAdapterFactory;
import app.di.factory.NotificationListFactory;
import app.di.factory.NotificationListPresenterFactory;
import app.di.model2.NotificationListModelFactory;
import app.injection.activity.NotificationListActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.MessagePageModel;
import app.mvp.contract.MessagePageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provider fields are public and non-final. initialize() assigns them and
 * injectNotificationListActivity() reads them, so they are null only during construction.
 */
public final class NotificationListComponentImpl implements NotificationListActivityComponent {
  public Provider<IRepositoryManager> settingsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model; apart from the module, it is the only input to repositoryProvider.
   */
  public Provider<NotificationListModel> notificationListModelProvider;

  public Provider<MessagePageModel> repositoryProvider;

  public Provider<MessagePageView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This ImageLoader provider and the AppManager provider below come straight from the
   * AppComponent and reach only the presenter factory.
   */
  public Provider<ImageLoader> eventBusProviderField;

  public Provider<AppManager> cameraProviderField;

  public Provider<NotificationListPresenter> notificationListPresenterProvider;

  /**
   * Adapter over NormalMessage items, built from the module alone and cached. One component hands
   * out a single adapter object.
   */
  public Provider<BaseSuperAdapter<NormalMessage, BaseViewHolder>> notificationListAdapterProvider;

  /**
   * No null checks happen here; only Builder.build() makes sure both arguments are set. A null
   * AppComponent passed in directly is stored in every wrapper and fails with a
   * NullPointerException on its first get().
   */
  public NotificationListComponentImpl(NotificationListModule notificationListModuleParam,
      AppComponent appComponentParam) {
    initialize(notificationListModuleParam, appComponentParam);

  }

  /**
   * Each call gives an independent Builder. Components from different builders keep separate
   * DoubleCheck caches even when they share an AppComponent.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields set on earlier lines. Moving one above a field it reads would
   * pass null into that factory. DoubleCheck asks its delegate once, on the first get(), and
   * reuses that result. A second call of this method replaces every field and abandons the
   * instances already cached.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final NotificationListModule notificationListModuleParam,
      final AppComponent appComponentParam) {
    this.settingsProvider = new SettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.notificationListModelProvider =
        DoubleCheck.provider(NotificationListModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    // The imported NotificationListPresenterFactory is the app.di.factory class. Here it produces
    // the MessagePageModel from the module and the cached model.
    this.repositoryProvider =
        DoubleCheck.provider(NotificationListPresenterFactory.create(notificationListModuleParam, notificationListModelProvider));
    this.viewProvider =
        DoubleCheck.provider(NotificationListFactory.create(notificationListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.eventBusProviderField = new EventBusProvider(appComponentParam);
    this.cameraProviderField = new CameraProvider(appComponentParam);
    // The presenter comes from app.di.presenter.NotificationListPresenterFactory. It is written
    // fully qualified because the simple name already refers to the imported app.di.factory class.
    // The factory gets providers, not values, so the cached ones give shared objects while the
    // AppComponent wrappers call through each time.
    this.notificationListPresenterProvider = DoubleCheck.provider(app.di.presenter.NotificationListPresenterFactory.create(
        repositoryProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        eventBusProviderField,
        cameraProviderField));
    // Reads only the module, so its position after the presenter is not an ordering requirement.
    this.notificationListAdapterProvider = DoubleCheck.provider(NotificationListAdapterFactory.create(notificationListModuleParam));
  }

  /**
   * Delegates to injectNotificationListActivity() and drops the returned activity.
   */
  @Override
  public void inject(NotificationListActivity notificationListActivity) {
    injectNotificationListActivity(notificationListActivity);
  }

  /**
   * The first get() on each cached provider creates the value. A later injection through this same
   * component receives the same presenter and the same adapter object.
   */
  public final NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, notificationListPresenterProvider.get());
    NotificationListActivityInjector.injectAdapter(instance, notificationListAdapterProvider.get());
    return instance;
  }

  /**
   * Setters fail at once with a NullPointerException on null. build() throws IllegalStateException
   * naming the class of any input left unset. Setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    public NotificationListModule notificationListModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Each call makes a new component with fresh caches over the same module and AppComponent.
     */
    public NotificationListActivityComponent build() {
      Preconditions.checkBuilderRequirement(notificationListModule, NotificationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NotificationListComponentImpl(notificationListModule, appComponent);
    }

    public Builder notificationListModule(NotificationListModule notificationListModule) {
      Preconditions.checkNotNull(notificationListModule);
      this.notificationListModule = notificationListModule;
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager(). Nothing is cached here, so each get() calls the component again. A
   * null result is rejected with the message below instead of being handed to a factory.
   */
  public static class SettingsProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager $instance = appComponent.repositoryManager();
      // checkNotNull throws a NullPointerException with this message if the component returns
      // null.
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.gson().
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson $instance = appComponent.gson();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.application(). This one instance is shared by the model and presenter
   * factories.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application $instance = appComponent.application();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.rxErrorHandler().
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler $instance = appComponent.rxErrorHandler();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.imageLoader().
   */
  public static class EventBusProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // initialize() passes this wrapper to the presenter factory unwrapped, so each get() there
      // calls appComponent.imageLoader() again.
      ImageLoader $instance = appComponent.imageLoader();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.appManager().
   */
  public static class CameraProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CameraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager $instance = appComponent.appManager();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

}
