/*
 * Builds the objects DeductionSetActivity needs. Shared services come from an AppComponent; the
 * DeductionSet model, its ChatModel2 form, the LoadingView and the presenter are created here and
 * each kept once per component instance. A builder collects a DeductionSetModule and an
 * AppComponent, and build() runs the constructor, which wires every provider through initialize().
 * inject() then asks the cached presenter provider for its instance and passes it to
 * ActivityPresenterInjector with the activity. The nested adapters read single services from the
 * AppComponent each time they are asked.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.DeductionSetFactory;
import app.di.factory.DeductionSetModule;
import app.di.factory.DeductionSetViewFactory;
import app.di.model2.DeductionSetModelFactory;
import app.di.presenter.DeductionSetPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ChatModel2;
import app.mvp.contract.LoadingView;

import com.jalverex.chat.mvp.model.DeductionSetModel;
import com.jalverex.chat.mvp.presenter.DeductionSetPresenter;
import com.jalverex.chat.mvp.ui.activity.DeductionSetActivity;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * These fields are assigned in initialize(). Each later provider holds references to earlier ones,
 * so replacing a field afterwards would not change providers already built from it.
 */
public final class DeductionSetComponent implements DeductionSetActivityComponent {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<DeductionSetModel> deductionSetModelProvider;
    public Provider<ChatModel2> provideModelProvider;
    public Provider<LoadingView> provideViewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<DeductionSetPresenter> deductionSetPresenterProvider;

    /**
     * Returns an empty builder. Both setters must be called before build().
     */
    public static DeductionSetComponentBuilder builder() {
        return new DeductionSetComponentBuilder();
    }

    /**
     * Every activity injected through one component instance receives the same presenter, because
     * that provider memoizes.
     */
    @Override
    public void inject(DeductionSetActivity activity) {
        injectDeductionSetActivity(activity);
    }

    /**
     * Each provider is assigned before any factory that takes it, since a factory keeps whatever
     * value the field holds when create() runs. The AppComponent adapters forward every get() to
     * appComponent. The four DoubleCheck-wrapped providers build their object on the first get()
     * and return it afterwards.
     */
    public final void initialize(DeductionSetModule deductionSetModule, AppComponent appComponent) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The concrete DeductionSetModel is built from the repository manager, Gson and
        // Application adapters set up just above.
        deductionSetModelProvider = DoubleCheck.provider(DeductionSetModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // DeductionSetModule exposes the concrete model as the ChatModel2 the presenter expects.
        provideModelProvider = DoubleCheck.provider(DeductionSetFactory.create(deductionSetModule, deductionSetModelProvider));
        // The LoadingView comes from the module alone and needs no AppComponent service.
        provideViewProvider = DoubleCheck.provider(DeductionSetViewFactory.create(deductionSetModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter draws on the cached model and view plus four shared services, so the first
        // inject() triggers construction of the whole chain.
        deductionSetPresenterProvider = DoubleCheck.provider(DeductionSetPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public final DeductionSetActivity injectDeductionSetActivity(DeductionSetActivity activity) {
        // This is the point where the presenter, and everything it depends on, is first created.
        // The same activity object is returned.
        ActivityPresenterInjector.injectPresenter(activity, deductionSetPresenterProvider.get());
        return activity;
    }

    public DeductionSetComponent(DeductionSetModule deductionSetModule, AppComponent appComponent) {
        // The component is fully wired when the constructor returns.
        initialize(deductionSetModule, appComponent);
    }

    /**
     * Forwards each get() to appComponent.appManager(). The sibling adapters below do the same for
     * the image loader, error handler, Application, Gson and repository manager.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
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
            // A null from the AppComponent is rejected here with an exception instead of reaching
            // the presenter.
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
     * Holds the module and AppComponent until build(). Setters can be called in any order, and
     * each returns the builder for chaining.
     */
    public static final class DeductionSetComponentBuilder {
        public DeductionSetModule deductionSetModule;
        public AppComponent commonComponent;

        public DeductionSetComponentBuilder setCommonComponent(AppComponent commonComponent) {
            // Null is rejected at the call, so a bad argument is reported where it was passed
            // rather than at build().
            Preconditions.checkNotNull(commonComponent);
            this.commonComponent = commonComponent;
            return this;
        }

        public DeductionSetActivityComponent build() {
            // Example: calling build() after only setCommonComponent fails here because the module
            // was never set.
            Preconditions.checkBuilderRequirement(deductionSetModule, DeductionSetModule.class);
            Preconditions.checkBuilderRequirement(commonComponent, AppComponent.class);
            // The returned component is ready to inject; its constructor has already linked all
            // providers.
            return new DeductionSetComponent(deductionSetModule, commonComponent);
        }

        public DeductionSetComponentBuilder setDeductionSetModule(DeductionSetModule deductionSetModule) {
            // As with the other setter, null fails immediately instead of being stored.
            Preconditions.checkNotNull(deductionSetModule);
            this.deductionSetModule = deductionSetModule;
            return this;
        }

        public DeductionSetComponentBuilder() {}
    }
}
