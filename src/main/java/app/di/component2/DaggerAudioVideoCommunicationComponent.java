/*
 * Assembles the dependencies for the audio/video communication screen from an AppComponent and a
 * module, then gives an AudioVideoCommunicationActivity its presenter and an RxErrorHandler. The
 * builder checks that both inputs were supplied and passes them through the constructor to
 * initialize, which chains providers in order. AppComponent lookups feed the model, the module and
 * model feed the contract, and the module alone feeds the view. All of these, plus error handler,
 * image loader and app manager, feed the presenter. Model, contract, view and presenter are
 * wrapped in DoubleCheck, so each is built at most once per component and shared by every later
 * injection.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AudioVideoCommunicationModel;
import com.jalverex.chat.mvp.presenter.AudioVideoCommunicationPresenter;
import com.jalverex.chat.mvp.ui.activity.AudioVideoCommunicationActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.AudioVideoCommunicationFactory;
import app.di.factory.AudioVideoCommunicationModule;
import app.di.factory.AudioVideoCommunicationServiceFactory;
import app.di.model2.AudioVideoCommunicationModelFactory;
import app.di.presenter.AudioVideoCommunicationPresenterFactory;
import app.injection.activity.AudioVideoCommunicationActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.PlainListView;
import app.mvp.contract.PlainModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAudioVideoCommunicationComponent implements AudioVideoCommunicationComponent {
    /**
     * Every provider field is assigned only in initialize. The DoubleCheck-wrapped ones cache
     * their first result for the life of this component, while the AppComponent adapters repeat
     * the lookup on every get().
     */
    public Provider<AppManager> dataManager;
    public Provider<ImageLoader> imageLoader;
    public Provider<RxErrorHandler> rxErrorHandler;
    public Provider<PlainListView> audioVideoCommunicationView;
    public Provider<PlainModel> audioVideoCommunicationContract;
    public Provider<AudioVideoCommunicationPresenter> audioVideoCommunicationPresenter;
    public Provider<Gson> gson;
    public Provider<IRepositoryManager> appManager;
    public Provider<Application> application;
    public Provider<AudioVideoCommunicationModel> audioVideoCommunicationModel;
    /**
     * Kept because injectActivity reads the error handler straight from AppComponent at injection
     * time, not through the rxErrorHandler provider.
     */
    public final AppComponent appComponent;

    /**
     * The constructor does not null-check either argument; the checks live in the builder's
     * setters and build().
     */
    public DaggerAudioVideoCommunicationComponent(AudioVideoCommunicationModule audioVideoCommunicationModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(audioVideoCommunicationModuleParam, appComponent);
    }

    /**
     * Usage is builder(), then both setters in any order, then build().
     */
    public static AudioVideoCommunicationComponentBuilder builder() {
        return new AudioVideoCommunicationComponentBuilder();
    }

    /**
     * Each call injects the given activity; the presenter it receives is the same object for every
     * activity injected by this component instance.
     */
    @Override
    public void inject(AudioVideoCommunicationActivity arg0) {
        injectActivity(arg0);
    }

    /**
     * Order matters: a factory receives each provider field's value at the moment of the call. A
     * field must therefore be assigned above the line that passes it, or the factory would be
     * handed null.
     */
    public final void initialize(AudioVideoCommunicationModule audioVideoCommunicationModuleParam, AppComponent appComponent) {
        // These adapters only store the AppComponent; no lookup happens until their get() runs.
        this.appManager = new AudioVideoCommunicationAppManagerProvider(appComponent);
        this.gson = new AudioVideoCommunicationGsonProvider(appComponent);
        this.application = new AudioVideoCommunicationApplicationProvider(appComponent);
        Provider<AudioVideoCommunicationModel> audioVideoCommunicationModelProvider = AudioVideoCommunicationModelFactory.create(appManager, gson, application);
        // After the first get(), the same model instance is returned, so the contract and
        // presenter built from it share one model.
        this.audioVideoCommunicationModel = DoubleCheck.provider(audioVideoCommunicationModelProvider);
        // The module is captured only by the contract and view factories and is not kept in a
        // field of its own.
        Provider<PlainModel> audioVideoCommunicationContractProvider = AudioVideoCommunicationFactory.create(audioVideoCommunicationModuleParam, audioVideoCommunicationModel);
        this.audioVideoCommunicationContract = DoubleCheck.provider(audioVideoCommunicationContractProvider);
        Provider<PlainListView> audioVideoCommunicationViewProvider = AudioVideoCommunicationServiceFactory.create(audioVideoCommunicationModuleParam);
        this.audioVideoCommunicationView = DoubleCheck.provider(audioVideoCommunicationViewProvider);
        // These three must be set before the presenter factory below receives them, since nothing
        // earlier consumes them.
        this.rxErrorHandler = new AudioVideoCommunicationRxErrorHandlerProvider(appComponent);
        this.imageLoader = new AudioVideoCommunicationImageLoaderProvider(appComponent);
        this.dataManager = new AudioVideoCommunicationDataManagerProvider(appComponent);
        // Argument order follows the factory's parameters: contract, view, error handler,
        // application, image loader, then app manager.
        Provider<AudioVideoCommunicationPresenter> audioVideoCommunicationPresenterProvider = AudioVideoCommunicationPresenterFactory.create(audioVideoCommunicationContract, audioVideoCommunicationView, rxErrorHandler, application, imageLoader, dataManager);
        // Wrapping makes the presenter a single instance per component, which is why repeated
        // injections share it.
        this.audioVideoCommunicationPresenter = DoubleCheck.provider(audioVideoCommunicationPresenterProvider);
    }

    /**
     * The presenter is injected first; its first get() creates it through the cached chain and
     * later calls reuse it. The error handler is then looked up again from AppComponent for each
     * call.
     */
    public final AudioVideoCommunicationActivity injectActivity(AudioVideoCommunicationActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, audioVideoCommunicationPresenter.get());
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // A null handler stops injection with a NullPointerException carrying this message, after
        // the presenter has already been set on the activity.
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        AudioVideoCommunicationActivityInjector.injectErrorHandler(instance, handler);
        return instance;
    }

    /**
     * The builder collects the two required inputs. Each setter throws NullPointerException on
     * null at once and may be called again, with the last value winning.
     */
    public static final class AudioVideoCommunicationComponentBuilder {
        public AudioVideoCommunicationModule audioVideoCommunicationModule;
        public AppComponent appComponent;

        public AudioVideoCommunicationComponentBuilder() {
        }

        public AudioVideoCommunicationComponentBuilder setAudioVideoCommunicationModule(AudioVideoCommunicationModule audioVideoCommunicationModule) {
            this.audioVideoCommunicationModule = Preconditions.checkNotNull(audioVideoCommunicationModule);
            return this;
        }

        public AudioVideoCommunicationComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if a setter was never called. Each
         * successful call creates a new component with its own cached model, contract, view and
         * presenter.
         */
        public AudioVideoCommunicationComponent build() {
            Preconditions.checkBuilderRequirement(audioVideoCommunicationModule, AudioVideoCommunicationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAudioVideoCommunicationComponent(audioVideoCommunicationModule, appComponent);
        }
    }

    /**
     * Wraps AppComponent.application() as a Provider. It does no caching and throws
     * NullPointerException if the lookup yields null.
     */
    public static class AudioVideoCommunicationApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationApplicationProvider(AppComponent appComponent) {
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
     * Backs the dataManager field with AppComponent.appManager(), repeating the lookup on every
     * get().
     */
    public static class AudioVideoCommunicationDataManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationDataManagerProvider(AppComponent appComponent) {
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
     * Same pattern for the image loader: a fresh AppComponent call per get(), with null rejected.
     */
    public static class AudioVideoCommunicationImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationImageLoaderProvider(AppComponent appComponent) {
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
     * Serves the presenter factory. injectActivity does not use it and calls AppComponent itself.
     */
    public static class AudioVideoCommunicationRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationRxErrorHandlerProvider(AppComponent appComponent) {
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
     * Supplies Gson to the model factory, rejecting a null result from AppComponent.
     */
    public static class AudioVideoCommunicationGsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationGsonProvider(AppComponent appComponent) {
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
     * Backs the appManager field with AppComponent.repositoryManager(), which the model factory
     * receives first among its three providers.
     */
    public static class AudioVideoCommunicationAppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AudioVideoCommunicationAppManagerProvider(AppComponent appComponent) {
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
