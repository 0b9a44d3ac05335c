/*
 * Builds the object graph for a SpreeNoteActivity and injects a presenter and a NoteAdapter into
 * it. ComponentBuilder requires a SpreeNoteModule and an AppComponent before constructing the
 * component. initialize builds providers in dependency order: nested adapters forward to
 * AppComponent, a memoized model feeds the ShareService provider, and the presenter provider
 * combines ShareService, SearchView and four AppComponent-backed providers. The NoteAdapter
 * provider stands apart and depends only on the module. DoubleCheck memoization keeps one model,
 * ShareService, SearchView, presenter and adapter per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ConfigFactory;
import app.di.factory.NoteAdapterFactory;
import app.di.factory.SpreeNoteModule;
import app.di.factory.SpreeNoteProvider;
import app.mvp.contract.ShareService;
import app.mvp.contract.SearchView;
import app.di.model2.SpreeNoteModelFactory;
import app.di.presenter.SpreeNotePresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.injection.activity.SpreeNoteActivityInjector;
import com.jalverex.chat.mvp.model.SpreeNoteModel;
import com.jalverex.chat.mvp.presenter.SpreeNotePresenter;
import com.jalverex.chat.mvp.ui.activity.SpreeNoteActivity;
import com.jalverex.chat.mvp.ui.adapter.NoteAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreeNoteComponent2 implements SpreeNoteComponent {
    /**
     * All of these fields are assigned in initialize. Inject reads only presenterProvider and
     * noteAdapterProvider.
     */
    public Provider<IRepositoryManager> appManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<SpreeNoteModel> modelProvider;
    public Provider<ShareService> viewContractProvider;
    public Provider<SearchView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> coreServiceProvider;
    public Provider<SpreeNotePresenter> presenterProvider;
    /**
     * Declared last and assigned last, and it is not an input to the presenter.
     */
    public Provider<NoteAdapter> noteAdapterProvider;

    /**
     * AppComponent is not stored, and null checks are left to the builder.
     */
    public SpreeNoteComponent2(SpreeNoteModule spreeNoteModule, AppComponent appComponent) {
        initialize(spreeNoteModule, appComponent);
    }

    /**
     * The builder starts empty, so build throws until both setters have run.
     */
    public static ComponentBuilder newBuilder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(SpreeNoteActivity spreeNoteActivity) {
        injectSpreeNoteActivity(spreeNoteActivity);
    }

    /**
     * Later lines read providers set by earlier ones. For example, the presenter factory reads
     * this.viewContractProvider, which would still be null if that line moved below it. The
     * adapter line has no such dependency.
     */
    public final void initialize(SpreeNoteModule spreeNoteModule, AppComponent appComponent) {
        // These adapters do not cache, so every get() goes back to AppComponent.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The first get() creates the model and later calls reuse it. The local variable is passed
        // straight to the ShareService factory.
        Provider scoped = DoubleCheck.provider(SpreeNoteModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.modelProvider = scoped;
        // SpreeNoteProvider takes the module and the memoized model provider and yields the
        // ShareService.
        this.viewContractProvider = DoubleCheck.provider(SpreeNoteProvider.create(spreeNoteModule, scoped));
        // ConfigFactory yields the SearchView from the module alone.
        this.viewProvider = DoubleCheck.provider(ConfigFactory.create(spreeNoteModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonServiceProvider = new CommonServiceProvider(appComponent);
        CoreServiceProvider coreServiceProvider = new CoreServiceProvider(appComponent);
        this.coreServiceProvider = coreServiceProvider;
        // Only providers are passed, and nothing is created until the first
        // presenterProvider.get() walks the chain.
        this.presenterProvider = DoubleCheck.provider(SpreeNotePresenterFactory.create(this.viewContractProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonServiceProvider, coreServiceProvider));
        // Memoized separately, so the adapter is built on its first get() and then reused for this
        // component.
        this.noteAdapterProvider = DoubleCheck.provider(NoteAdapterFactory.create(spreeNoteModule));
    }

    /**
     * The presenter is set before the adapter. If creating the presenter throws, the activity
     * receives neither. Two activities injected through one component share the same presenter and
     * the same NoteAdapter.
     */
    public final SpreeNoteActivity injectSpreeNoteActivity(SpreeNoteActivity spreeNoteActivity) {
        ActivityPresenterInjector.injectPresenter(spreeNoteActivity, this.presenterProvider.get());
        SpreeNoteActivityInjector.injectAdapter(spreeNoteActivity, this.noteAdapterProvider.get());
        return spreeNoteActivity;
    }

    /**
     * Setters reject null immediately. build reports a setter that was never called, naming the
     * missing class. Calling a setter again replaces the stored value.
     */
    public static final class ComponentBuilder {
        public AppComponent appComponent;
        public SpreeNoteModule spreeNoteModule;

        public ComponentBuilder() {
        }

        public ComponentBuilder spreeNoteModule(SpreeNoteModule spreeNoteModule) {
            Preconditions.checkNotNull(spreeNoteModule);
            this.spreeNoteModule = spreeNoteModule;
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns the SpreeNoteComponent interface rather than the concrete class.
         */
        public SpreeNoteComponent build() {
            Preconditions.checkBuilderRequirement(this.spreeNoteModule, SpreeNoteModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new SpreeNoteComponent2(this.spreeNoteModule, this.appComponent);
        }
    }

    /**
     * Each nested provider holds AppComponent and forwards get() to one accessor.
     * Preconditions.checkNotNull turns a null result into a NullPointerException with the shown
     * message.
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
