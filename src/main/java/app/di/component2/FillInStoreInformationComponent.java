/*
 * Injects a presenter into FillInStoreInformationFragment, following the same provider wiring as
 * the activity components but handing the result to BaseFragmentInjector. The Builder takes a
 * FillInStoreInformationModule and an AppComponent, and build() creates the component, whose
 * constructor calls initialize() once. Six adapter classes pull single services from the
 * AppComponent on every get(), while DoubleCheck caches the model, the module-derived StoreApi,
 * the StoreView and the presenter. The presenter is created on the first injection and reused for
 * every later fragment injected through the same instance.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.FillInStoreInformationModel;
import com.jalverex.chat.mvp.presenter.FillInStoreInformationPresenter;
import com.jalverex.chat.mvp.ui.fragment.FillInStoreInformationFragment;
import com.google.gson.Gson;

import app.di.factory.FillInStoreInformationFactory;
import app.di.factory.FillInStoreInformationModule;
import app.di.factory.FillInStoreInformationViewFactory;
import app.mvp.contract.StoreApi;
import app.mvp.contract.StoreView;
import app.di.model2.FillInStoreInformationModelFactory;
import app.di.presenter.FillInStoreInformationPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInStoreInformationComponent implements FillInStoreInformationFragmentComponent {
    /**
     * Public and reassignable, yet only read during initialize(). Changing one later leaves the
     * already-built factories holding the old provider.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<FillInStoreInformationModel> fillInStoreInformationModel;
    /**
     * Typed as StoreApi and produced by FillInStoreInformationFactory from the module plus the
     * cached concrete model provider, then cached again.
     */
    public Provider<StoreApi> modelProvider;
    public Provider<StoreView> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> appServiceProvider;
    public Provider<FillInStoreInformationPresenter> presenterProvider;

    /**
     * Bypasses the Builder's checks when called directly, so null arguments reach initialize()
     * unchecked.
     */
    public FillInStoreInformationComponent(FillInStoreInformationModule fillInStoreInformationModuleParam,
                                            AppComponent appComponentParam) {

        initialize(fillInStoreInformationModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives whatever provider object its field holds at that moment. This is why
     * the repository, gson and application adapters come first and the presenter comes last, after
     * all six of its inputs exist.
     */
    public final void initialize(final FillInStoreInformationModule fillInStoreInformationModuleParam,
                            final AppComponent appComponentParam) {

        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Model, view and presenter are each created once and cached through DoubleCheck
        this.modelProvider =
                DoubleCheck.provider(
                        FillInStoreInformationFactory.create(
                                fillInStoreInformationModuleParam,
                                fillInStoreInformationModel =
                                        DoubleCheck.provider(
                                                FillInStoreInformationModelFactory.create(
                                                        repositoryProvider, gsonProvider, applicationProvider))));

        // Cached so the presenter factory's viewProvider yields one StoreView per component.
        this.viewProvider = DoubleCheck.provider(FillInStoreInformationViewFactory.create(fillInStoreInformationModuleParam));
        // Left uncached: each get() on these three calls the AppComponent again instead of keeping
        // a result.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // DoubleCheck creates the presenter at most once per component, even when two threads
        // reach get() together.
        this.presenterProvider =
                DoubleCheck.provider(
                        FillInStoreInformationPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                commonServiceProvider,
                                appServiceProvider));
    }

    /**
     * Delegates and ignores the returned fragment, which is the same object passed in.
     */
    @Override
    public void inject(FillInStoreInformationFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The first call triggers FillInStoreInformationPresenterFactory. Any NullPointerException
     * from an adapter's accessor check can surface here, since the adapters call AppComponent only
     * from get().
     */
    public final FillInStoreInformationFragment injectFragment(FillInStoreInformationFragment fragment) {
        BaseFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    /**
     * Both setters must run before build(). Writing the public fields directly avoids the setters'
     * null checks, but build() still refuses nulls.
     */
    public static final class Builder {
        public FillInStoreInformationModule fillInStoreInformationModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * Throws IllegalStateException for whichever requirement is still null, checking the
         * module before the AppComponent. Every call returns a distinct component with separate
         * caches.
         */
        public FillInStoreInformationFragmentComponent build() {
            Preconditions.checkBuilderRequirement(fillInStoreInformationModule, FillInStoreInformationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FillInStoreInformationComponent(fillInStoreInformationModule, appComponent);
        }

        /**
         * Null fails immediately with NullPointerException, and a repeated call overwrites the
         * earlier module.
         */
        public Builder fillInStoreInformationModule(
                FillInStoreInformationModule fillInStoreInformationModule) {
            this.fillInStoreInformationModule =
                    Preconditions.checkNotNull(fillInStoreInformationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Used only by FillInStoreInformationModelFactory, together with the repository and
     * application adapters.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from gson() becomes a NullPointerException carrying this message. Each get()
            // calls gson() again, since nothing is kept.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model factory and the presenter factory through applicationProvider.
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

    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Adapts appManager(). Only the presenter factory receives it, through appServiceProvider.
     */
    public static class FrameworkServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public FrameworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CommonServiceProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public CommonServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
