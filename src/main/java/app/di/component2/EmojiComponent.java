/*
 * Gives EmojiFragment a presenter and two list adapters. Builder requires an EmojiModule and an
 * AppComponent, and the constructor passes both to initialize. Initialize wraps AppComponent's
 * repository manager, Gson, Application, error handler, image loader and app manager in uncached
 * adapters. It then chains cached providers: model, then EmojiService, then presenter alongside
 * the module's EmojiView, plus the two adapters. injectFragment reads the three cached providers,
 * so all fragments injected by one component share the same presenter and adapters.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.EmojiModel;
import com.jalverex.chat.mvp.presenter.EmojiPresenter;
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiAdapter;
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiGroupAdapter;
import com.jalverex.chat.mvp.ui.fragment.EmojiFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.factory.ChatEmojiAdapterFactory;
import app.di.factory.ChatEmojiGroupAdapterFactory;
import app.di.factory.EmojiFactory;
import app.di.factory.EmojiModule;
import app.di.factory.EmojiViewFactory;
import app.di.model2.EmojiModelFactory;
import app.di.presenter.EmojiPresenterFactory;
import app.mvp.contract.EmojiService;
import app.mvp.contract.EmojiView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.EmojiFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmojiComponent implements EmojiFragmentComponent {
    /**
     * AppComponent is not stored as a field; it reaches the graph only through the nested
     * providers built in initialize.
     */
    public Provider<Application> applicationProvider;

    public Provider<Gson> gsonProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> configManagerProvider;

    public Provider<com.jess.arms.integration.AppManager> appRouterProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Cached by DoubleCheck; EmojiModelFactory is handed the repository manager, Gson and
     * Application providers.
     */
    public Provider<EmojiModel> emojiModelProvider;

    public Provider<EmojiService> emojiServiceProvider;

    public Provider<EmojiView> emojiViewProvider;

    public Provider<EmojiPresenter> emojiPresenterProvider;

    /**
     * Both adapter providers are cached, so one instance of each adapter exists per component.
     */
    public Provider<ChatEmojiGroupAdapter> chatEmojiGroupAdapterProvider;

    public Provider<ChatEmojiAdapter> chatEmojiAdapterProvider;

    /**
     * Argument null checks happen in Builder, not here.
     */
    public EmojiComponent(EmojiModule emojiModule, com.jess.arms.di.component.AppComponent appComponent){
        initialize(emojiModule,appComponent);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Each call injects the given fragment; cached providers mean repeat calls hand out the same
     * objects.
     */
    @Override
    public void inject(EmojiFragment emojiFragment) {
        injectFragment(emojiFragment);
    }

    /**
     * Order matters: each factory call uses providers assigned on earlier lines, and moving one
     * above its inputs would pass null into that factory.
     */
    public final void initialize(final EmojiModule emojiModule, final com.jess.arms.di.component.AppComponent appComponent){
        this.dataManagerProvider = new EmojiComponent.DataManagerProvider(appComponent);
        this.gsonProvider = new EmojiComponent.GsonProvider(appComponent);
        this.applicationProvider = new EmojiComponent.ApplicationProvider(appComponent);
        this.emojiModelProvider = DoubleCheck.provider(EmojiModelFactory.create(dataManagerProvider, gsonProvider,applicationProvider));
        // EmojiService is derived from the module plus the cached model, and is cached itself.
        this.emojiServiceProvider = DoubleCheck.provider(EmojiFactory.create(emojiModule,emojiModelProvider));

        this.emojiViewProvider = DoubleCheck.provider(EmojiViewFactory.create(emojiModule));
        // The next three adapters are uncached; each get() asks AppComponent again.
        this.errorHandlerProvider = new EmojiComponent.ErrorHandlerProvider(appComponent);
        this.configManagerProvider = new EmojiComponent.ConfigProvider(appComponent);
        this.appRouterProvider = new EmojiComponent.ManagerProvider(appComponent);

        // Takes six providers in the order service, view, error handler, Application, image
        // loader, app manager, matching the parameters of EmojiPresenterFactory.create.
        this.emojiPresenterProvider
        = DoubleCheck.provider(EmojiPresenterFactory.create(emojiServiceProvider,emojiViewProvider,errorHandlerProvider,applicationProvider,configManagerProvider,appRouterProvider));

        // Both adapters depend only on the module, so their place after the presenter is not
        // required by any dependency.
        this.chatEmojiGroupAdapterProvider = DoubleCheck.provider(ChatEmojiGroupAdapterFactory.create(emojiModule));
        this.chatEmojiAdapterProvider = DoubleCheck.provider(ChatEmojiAdapterFactory.create(emojiModule));
    }

    /**
     * Sets the presenter, then the group adapter, then the emoji adapter; returns the fragment it
     * was given.
     */
    public final EmojiFragment injectFragment(EmojiFragment emojiFragment){
        BaseFragmentInjector.injectPresenter(emojiFragment, emojiPresenterProvider.get());
        EmojiFragmentInjector.injectEmojiGroupAdapter(emojiFragment,chatEmojiGroupAdapterProvider.get());
        EmojiFragmentInjector.injectEmojiAdapter(emojiFragment,chatEmojiAdapterProvider.get());
        return emojiFragment;
    }

    /**
     * Uncached adapter from AppComponent.appManager() to Provider.
     */
    public static class ManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            // NullPointerException with this message if appComponent.appManager() returns null. The same
            // rule applies in every nested provider.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.imageLoader().
     */
    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.rxErrorHandler(), which feeds the presenter factory.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.application(), shared by the model and presenter
     * factories.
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
     * Uncached adapter over AppComponent.gson(), used only by the model factory here.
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
     * Uncached adapter over AppComponent.repositoryManager(), used only by the model factory.
     */
    public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters throw NullPointerException on null; build() throws IllegalStateException for a value
     * never set.
     */
    public static final class Builder {
        public EmojiModule emojiModule;
        public com.jess.arms.di.component.AppComponent appComponent;
        public Builder() {
        }
        public EmojiFragmentComponent build() {
            // The module is checked before AppComponent, so with neither set the error names
            // EmojiModule.
            Preconditions.checkBuilderRequirement(emojiModule, EmojiModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new EmojiComponent(emojiModule, appComponent);
        }
        /**
         * Returns this for chaining; a later call overwrites the earlier module.
         */
        public Builder emojiModule(EmojiModule emojiModule) {
            this.emojiModule = Preconditions.checkNotNull(emojiModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
