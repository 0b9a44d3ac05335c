/*
 * Builds the object graph for a ChatOperationFragment and injects a presenter and an adapter into
 * it. The Builder collects a ChatOperationModule and an AppComponent, checks that both are set and
 * calls the constructor, which assigns every provider field in initialize. App-wide services are
 * fetched from the AppComponent on each request through small null-checking provider classes. The
 * model, ShopApi, ShopView2, presenter and adapter are wrapped in DoubleCheck, so each is built at
 * most once per component instance. inject is only usable after construction, when all provider
 * fields have been assigned.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChatOperationModel;
import com.jalverex.chat.mvp.presenter.ChatOperationPresenter;
import com.jalverex.chat.mvp.ui.adapter.ChatOperationAdapter;
import com.jalverex.chat.mvp.ui.fragment.ChatOperationFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.ChatOperationAdapterFactory;
import app.di.factory.ChatOperationModule;
import app.di.factory.ChatOperationModuleFactory;
import app.di.factory.ChatOperationViewFactory;
import app.di.model2.ChatOperationModelFactory;
import app.di.presenter.ChatOperationPresenterFactory;
import app.mvp.contract.ShopApi;
import app.mvp.contract.ShopView2;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.ChatOperationFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link ChatOperationFragment}.
 */
public final class ChatOperationComponent implements ChatOperationComponentContract {
    /**
     * Every provider field stays null until initialize has run inside the constructor.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * DoubleCheck caches this value, so the ShopApi factory and any other consumer share one model
     * per component.
     */
    public Provider<ChatOperationModel> chatOperationModelProvider;
    public Provider<ShopApi> shopApiProvider;
    public Provider<ShopView2> shopView2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<ChatOperationPresenter> chatOperationPresenterProvider;
    public Provider<ChatOperationAdapter> chatOperationAdapterProvider;

    /**
     * Callers normally come through builder(), which rejects a missing module or AppComponent
     * before this constructor runs.
     */
    public ChatOperationComponent(ChatOperationModule chatOperationModule, AppComponent appComponent) {
        initialize(chatOperationModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Implements ChatOperationComponentContract; the fragment receives both of its injected
     * members through this call.
     */
    @Override
    public void inject(ChatOperationFragment chatOperationFragment) {
        injectChatOperationFragment(chatOperationFragment);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ChatOperationModule chatOperationModule, final AppComponent appComponent) {
        // These adapters only hold the AppComponent, so nothing is requested from it until some
        // provider's get is first called.
        this.repositoryManagerProvider = new ChatOperationComponent.RepositoryManagerProvider(appComponent);
        this.gsonProvider = new ChatOperationComponent.GsonProvider(appComponent);
        this.applicationProvider = new ChatOperationComponent.ApplicationProvider(appComponent);
        // The factory receives the provider fields' current values, so the three AppComponent
        // adapters must be assigned above this line; moving it higher would pass null references.
        this.chatOperationModelProvider =
                DoubleCheck.provider(
                        ChatOperationModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Relies on chatOperationModelProvider having been assigned just above; the module and the
        // cached model together yield the single ShopApi for this component.
        this.shopApiProvider =
                DoubleCheck.provider(
                        ChatOperationModuleFactory.create(
                                chatOperationModule, chatOperationModelProvider));
        this.shopView2Provider =
                DoubleCheck.provider(ChatOperationViewFactory.create(chatOperationModule));
        this.errorHandlerProvider = new ChatOperationComponent.ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ChatOperationComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new ChatOperationComponent.AppManagerProvider(appComponent);
        // All six inputs must already be assigned at this point. Because of DoubleCheck, injecting
        // two fragments with the same component gives both the same presenter object.
        this.chatOperationPresenterProvider =
                DoubleCheck.provider(
                        ChatOperationPresenterFactory.create(
                                shopApiProvider,
                                shopView2Provider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Depends only on the module, so nothing forces it to be wired after the presenter.
        this.chatOperationAdapterProvider =
                DoubleCheck.provider(ChatOperationAdapterFactory.create(chatOperationModule));
    }

    /**
     * The first call builds and caches the presenter and the adapter, and later calls reuse them.
     * The method returns the same fragment it was given, with both members set.
     */
    public final ChatOperationFragment injectChatOperationFragment(ChatOperationFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, chatOperationPresenterProvider.get());
        ChatOperationFragmentInjector.injectAdapter(instance, chatOperationAdapterProvider.get());
        return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager to Provider. get calls through on every request and
     * throws NullPointerException with the given message if the AppComponent returns null. The
     * other nested providers follow the same pattern for their own AppComponent method.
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

    /**
     * Fluent builder whose setters reject null immediately and return the builder for chaining;
     * setter order does not matter.
     */
    public static final class Builder {
        public ChatOperationModule chatOperationModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * build throws IllegalStateException naming the missing type. For example,
         * builder().appComponent(c).build() fails at the module check before any provider is
         * created.
         */
        public ChatOperationComponentContract build() {
            Preconditions.checkBuilderRequirement(chatOperationModule, ChatOperationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChatOperationComponent(chatOperationModule, appComponent);
        }

        public Builder chatOperationModule(ChatOperationModule chatOperationModule) {
            Preconditions.checkNotNull(chatOperationModule);
            this.chatOperationModule = chatOperationModule;
            return this;
        }

        public Builder() {}
    }
}
