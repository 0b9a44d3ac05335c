/*
 * Builds the message-lock screen's object graph from a MessageLockModule and an AppComponent, then
 * injects the resulting presenter into a MessageLockActivity. The builder insists on both inputs
 * before constructing. initialize converts AppComponent lookups into providers and feeds them to
 * the model factory. The module and model then yield a SignOutModel contract, the module alone
 * yields a SwitchView, and the presenter takes those plus error handler, image loader and app
 * manager. DoubleCheck wrapping means model, contract, view and presenter are each created on
 * first use and shared for the component's lifetime.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageLockModel;
import com.jalverex.chat.mvp.presenter.MessageLockPresenter;
import com.jalverex.chat.mvp.ui.activity.MessageLockActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.MessageLockFactory;
import app.di.factory.MessageLockModule;
import app.di.factory.SwitchViewFactory;
import app.di.model2.MessageLockModelFactory;
import app.di.presenter.MessageLockPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.SignOutModel;
import app.mvp.contract.SwitchView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageLockComponent implements MessageLockComponent {
    public Provider<AppManager> dataManager;
    public Provider<ImageLoader> imageLoader;
    public Provider<RxErrorHandler> rxErrorHandler;
    /**
     * The view provider comes only from the module via SwitchViewFactory; nothing from
     * AppComponent feeds it.
     */
    public Provider<SwitchView> messageLockView;
    /**
     * Contract typed as SignOutModel, built from the module and the cached MessageLockModel.
     */
    public Provider<SignOutModel> messageLockContract;
    public Provider<MessageLockPresenter> messageLockPresenter;
    public Provider<Gson> gson;
    public Provider<IRepositoryManager> appManager;
    public Provider<Application> application;
    public Provider<MessageLockModel> messageLockModel;

    /**
     * No null checks here. AppComponent is used only inside initialize and is not retained by this
     * class.
     */
    public DaggerMessageLockComponent(MessageLockModule messageLockModuleParam, AppComponent appComponent) {
        initialize(messageLockModuleParam, appComponent);
    }

    public static MessageLockComponentBuilder builder() {
        return new MessageLockComponentBuilder();
    }

    @Override
    public void inject(MessageLockActivity arg0) {
        injectActivity(arg0);
    }

    /**
     * Each factory call receives provider fields by value. Every provider must be assigned above
     * the line that hands it on, or that factory would get null.
     */
    public final void initialize(MessageLockModule messageLockModuleParam, AppComponent appComponent) {
        this.appManager = new MessageLockAppManagerProvider(appComponent);
        this.gson = new MessageLockGsonProvider(appComponent);
        // Creating these adapters performs no lookups; AppComponent is queried only when get() is
        // called.
        this.application = new MessageLockApplicationProvider(appComponent);
        Provider<MessageLockModel> messageLockModelProvider = MessageLockModelFactory.create(appManager, gson, application);
        // A single cached model per component, shared by contract and presenter.
        this.messageLockModel = DoubleCheck.provider(messageLockModelProvider);
        Provider<SignOutModel> messageLockContractProvider = MessageLockFactory.create(messageLockModuleParam, messageLockModel);
        this.messageLockContract = DoubleCheck.provider(messageLockContractProvider);
        // The module is passed to two factories, contract and view, but is not stored anywhere
        // else.
        Provider<SwitchView> messageLockViewProvider = SwitchViewFactory.create(messageLockModuleParam);
        this.messageLockView = DoubleCheck.provider(messageLockViewProvider);
        this.rxErrorHandler = new MessageLockRxErrorHandlerProvider(appComponent);
        this.imageLoader = new MessageLockImageLoaderProvider(appComponent);
        // These three providers exist only for the presenter factory on the next line.
        this.dataManager = new MessageLockDataManagerProvider(appComponent);
        Provider<MessageLockPresenter> messageLockPresenterProvider = MessageLockPresenterFactory.create(messageLockContract, messageLockView, rxErrorHandler, application, imageLoader, dataManager);
        // With this wrapper, every activity injected through this component receives the same
        // presenter.
        this.messageLockPresenter = DoubleCheck.provider(messageLockPresenterProvider);
    }

    /**
     * The first call creates the presenter through the cached chain; later calls return that same
     * object.
     */
    public final MessageLockActivity injectActivity(MessageLockActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, messageLockPresenter.get());
        return instance;
    }

    /**
     * Holds the two inputs until build(). A null argument to either setter throws
     * NullPointerException immediately.
     */
    public static final class MessageLockComponentBuilder {
        public MessageLockModule messageLockModule;
        public AppComponent appComponent;

        public MessageLockComponentBuilder() {
        }

        public MessageLockComponentBuilder setMessageLockModule(MessageLockModule messageLockModule) {
            this.messageLockModule = Preconditions.checkNotNull(messageLockModule);
            return this;
        }

        public MessageLockComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for an unset module or AppComponent. Otherwise it returns a
         * fresh component whose cached objects are not shared with other components.
         */
        public MessageLockComponent build() {
            Preconditions.checkBuilderRequirement(messageLockModule, MessageLockModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessageLockComponent(messageLockModule, appComponent);
        }
    }

    /**
     * Application adapter: repeats AppComponent.application() per get() and rejects null.
     */
    public static class MessageLockApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public MessageLockApplicationProvider(AppComponent appComponent) {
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
     * Supplies the dataManager field from AppComponent.appManager() without caching.
     */
    public static class MessageLockDataManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public MessageLockDataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Image loader adapter, used only as a presenter argument.
     */
    public static class MessageLockImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public MessageLockImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Error handler adapter, used only as a presenter argument.
     */
    public static class MessageLockRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public MessageLockRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Gson adapter for the model factory, rejecting null.
     */
    public static class MessageLockGsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public MessageLockGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Wraps AppComponent.repositoryManager() for the model factory.
     */
    public static class MessageLockAppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public MessageLockAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager manager = appComponent.repositoryManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }
}
