/*
 * Builds and wires the objects AboutActivity needs: shared services come from an AppComponent,
 * while the About model, view and presenter are created here and kept once per component instance.
 * A caller gets a builder, supplies an AboutModule and an AppComponent, and build() runs the
 * constructor, which calls initialize() to link every provider. Later, inject() asks the presenter
 * provider for its single instance and hands it to ActivityPresenterInjector together with the
 * activity. The nested adapter classes turn AppComponent accessor calls into Provider objects, so
 * the factories can take all their inputs the same way.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.AboutFactory;
import app.di.factory.AboutModule;
import app.di.factory.AboutViewFactory;
import app.di.model2.AboutModelFactory;
import app.di.presenter.AboutPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jess.arms.mvp.IModel;
import app.mvp.contract.BaseView;

import com.jalverex.chat.mvp.model.AboutModel;
import com.jalverex.chat.mvp.presenter.AboutPresenter;
import com.jalverex.chat.mvp.ui.activity.AboutActivity;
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
 * initialize() assigns each of these fields. Later providers are built from earlier ones, so
 * together the fields form a dependency chain that ends in the presenter provider read by
 * inject().
 */
public final class AboutComponent implements AboutComponent2 {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<AboutModel> aboutModelProvider;
    public Provider<IModel> provideModelProvider;
    public Provider<BaseView> provideViewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<AboutPresenter> aboutPresenterProvider;

    /**
     * This is the entry point for construction. The returned builder needs both a module and an
     * AppComponent before build() succeeds.
     */
    public static AboutComponentBuilder builder() {
        return new AboutComponentBuilder();
    }

    /**
     * Calling inject on two activities with the same component gives both the same presenter,
     * because that provider is wrapped in DoubleCheck.
     */
    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    /**
     * Order matters here. A factory receives the field's current value when create() runs, so each
     * provider must be assigned before any factory that takes it, or that factory would keep null.
     * The AppComponent adapters have no caching and call back into appComponent on every get().
     * DoubleCheck wraps the model, the module's model and view, and the presenter, so each is
     * built on its first get() and then reused.
     */
    public final void initialize(AboutModule aboutModule, AppComponent appComponent) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The concrete AboutModel needs the repository manager, Gson and Application, so those
        // three adapters are set up just above.
        aboutModelProvider = DoubleCheck.provider(AboutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // AboutModule turns the AboutModel into the IModel the presenter takes; the AboutModel is
        // built only when this provider is first read.
        provideModelProvider = DoubleCheck.provider(AboutFactory.create(aboutModule, aboutModelProvider));
        provideViewProvider = DoubleCheck.provider(AboutViewFactory.create(aboutModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter combines the cached model and view with four AppComponent services.
        // Because of memoization, the first inject() call builds the whole chain.
        aboutPresenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public final AboutActivity injectAboutActivity(AboutActivity activity) {
        // Reading the presenter here is what first creates the model, view and presenter. Later
        // calls get the same presenter back.
        ActivityPresenterInjector.injectPresenter(activity, aboutPresenterProvider.get());
        return activity;
    }

    /**
     * Wiring happens inside the constructor, so inject() works as soon as the object exists.
     */
    public AboutComponent(AboutModule aboutModule, AppComponent appComponent) {
        initialize(aboutModule, appComponent);
    }

    /**
     * Reads the AppManager from appComponent on every get(), with no caching at this level. The
     * five adapters below follow the same pattern, each for its own service.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            // Throws at once if the AppComponent returns null, so a missing service fails while
            // the presenter is being built rather than later.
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
     * Collects the two required inputs. Each setter rejects null straight away, and build()
     * rejects any input that was never set.
     */
    public static final class AboutComponentBuilder {
        public AboutModule aboutModule;
        public AppComponent commonComponent;

        public AboutComponentBuilder setAboutModule(AboutModule aboutModule) {
            Preconditions.checkNotNull(aboutModule);
            this.aboutModule = aboutModule;
            return this;
        }

        public AboutComponentBuilder setCommonComponent(AppComponent commonComponent) {
            Preconditions.checkNotNull(commonComponent);
            this.commonComponent = commonComponent;
            return this;
        }

        public AboutComponent2 build() {
            Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
            // Example: builder().setAboutModule(m).build() without setCommonComponent fails on
            // this check, so a half-wired component is never constructed.
            Preconditions.checkBuilderRequirement(commonComponent, AppComponent.class);
            // The returned component has already run initialize(), so it can inject right away.
            return new AboutComponent(aboutModule, commonComponent);
        }

        public AboutComponentBuilder() {}
    }
}
