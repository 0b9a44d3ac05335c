/*
 * Builds the object graph for a ChatBarFragment and injects a presenter and an error handler into
 * it. ComponentBuilder collects a ChatBarModule and an AppComponent and then constructs the
 * component. The component's initialize step chains the providers: app-wide objects come from
 * AppComponent through the small nested adapter classes, the model feeds the ReportService
 * provider, and that provider plus the TagView provider and four app-wide providers feed the
 * presenter. DoubleCheck memoizes the model, ReportService, TagView and presenter, so each is
 * created at most once per component instance and is shared by every inject call on that instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ChatBarModule;
import app.di.factory.TagViewFactory;
import app.mvp.contract.ReportService;
import app.mvp.contract.TagView;
import app.di.model2.ChatBarModelFactory;
import app.di.presenter.ChatBarPresenterFactory;
import app.mvp.ui.fragment.inject.ChatBarFragmentInjector;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.ChatBarModel;
import com.jalverex.chat.mvp.presenter.ChatBarPresenter;
import com.jalverex.chat.mvp.ui.fragment.ChatBarFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatBarComponent implements ChatBarFragmentComponent {
    /**
     * Every provider field is assigned once, in initialize. Only presenterProvider is read at
     * inject time; the other fields reach the presenter only through the factories they were
     * passed to.
     */
    public Provider<IRepositoryManager> appManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<ChatBarModel> chatBarModelProvider;
    public Provider<ReportService> viewContractProvider;
    public Provider<TagView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> coreServiceProvider;
    public Provider<ChatBarPresenter> presenterProvider;
    /**
     * Kept so injectChatBarFragment can ask AppComponent for the error handler directly. The
     * constructor assigns it before initialize runs.
     */
    public final AppComponent appComponent;

    /**
     * Arguments are not null-checked here. ComponentBuilder.build guarantees both are non-null,
     * but a direct caller of this constructor does not get that check.
     */
    public ChatBarComponent(ChatBarModule chatBarModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(chatBarModule, appComponent);
    }

    /**
     * Each call returns a builder with nothing set, so build fails until both setters have been
     * called.
     */
    public static ComponentBuilder newBuilder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(ChatBarFragment chatBarFragment) {
        // Injects the presenter first and then the error handler.
        injectChatBarFragment(chatBarFragment);
    }

    /**
     * Order matters because each factory receives a provider that must already exist. For example,
     * if the presenter line ran before the ReportService line, this.viewContractProvider would
     * still be null when it was passed in.
     */
    public final void initialize(ChatBarModule chatBarModule, AppComponent appComponent) {
        // These three adapters are not memoized. Each get() asks AppComponent again.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck makes the first get() build the model and makes later get() calls return
        // that same object. The local variable is handed straight to the next factory.
        Provider scoped = DoubleCheck.provider(ChatBarModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.chatBarModelProvider = scoped;
        // The fully qualified name is needed because the simple name ChatBarModelFactory is
        // already imported from app.di.model2. This factory takes the module and the memoized
        // model provider and yields the ReportService.
        this.viewContractProvider = DoubleCheck.provider(app.di.factory.ChatBarModelFactory.create(chatBarModule, scoped));
        // TagView depends only on the module.
        this.viewProvider = DoubleCheck.provider(TagViewFactory.create(chatBarModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonServiceProvider = new CommonServiceProvider(appComponent);
        CoreServiceProvider coreServiceProvider = new CoreServiceProvider(appComponent);
        this.coreServiceProvider = coreServiceProvider;
        // Providers are passed here, not instances, and wrapping in DoubleCheck calls nothing. The
        // first presenterProvider.get() pulls the model, ReportService and TagView through their
        // own DoubleChecks.
        this.presenterProvider = DoubleCheck.provider(ChatBarPresenterFactory.create(this.viewContractProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonServiceProvider, coreServiceProvider));
    }

    /**
     * Two fragments injected through the same component receive the same presenter object, because
     * presenterProvider is memoized. If AppComponent returns a null error handler, the
     * NullPointerException is thrown after the presenter has already been set on the fragment.
     */
    public final ChatBarFragment injectChatBarFragment(ChatBarFragment chatBarFragment) {
        BaseFragmentInjector.injectPresenter(chatBarFragment, this.presenterProvider.get());
        // This reads AppComponent directly instead of going through rxErrorHandlerProvider, but it
        // applies the same null check.
        ChatBarFragmentInjector.injectErrorHandler(chatBarFragment, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return chatBarFragment;
    }

    /**
     * Each setter rejects null at once. A setter that was never called makes build throw instead.
     * Calling a setter twice keeps the last value.
     */
    public static final class ComponentBuilder {
        public AppComponent appComponent;
        public ChatBarModule chatBarModule;

        public ComponentBuilder() {
        }

        /**
         * The method is named chatBarModel but takes the ChatBarModule.
         */
        public ComponentBuilder chatBarModel(ChatBarModule chatBarModule) {
            Preconditions.checkNotNull(chatBarModule);
            this.chatBarModule = chatBarModule;
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The result is typed as the ChatBarFragmentComponent interface, so callers see only
         * inject.
         */
        public ChatBarFragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.chatBarModule, ChatBarModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ChatBarComponent(this.chatBarModule, this.appComponent);
        }
    }

    /**
     * Each nested provider stores AppComponent and forwards get() to one of its accessors. A null
     * result is turned into a NullPointerException carrying the shown message.
     */
    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CommonServiceProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public CommonServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CoreServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public CoreServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
