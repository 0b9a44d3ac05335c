/*
 * Gives MatchFragment a presenter, an error handler and a user adapter. Builder requires a
 * MatchModule and an AppComponent; the constructor keeps the AppComponent and calls initialize.
 * Initialize links uncached adapters over AppComponent to cached providers: model, then
 * QuizService, then presenter alongside the module's MatchView, plus the adapter. injectFragment
 * sets the presenter, then an error handler read directly from the stored AppComponent, then the
 * cached adapter. Fragments injected by one component instance therefore share the presenter and
 * adapter.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MatchModel;
import com.jalverex.chat.mvp.presenter.MatchPresenter;
import com.jalverex.chat.mvp.ui.adapter.MatchUserAdapter;
import com.jalverex.chat.mvp.ui.fragment.MatchFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.factory.MatchModule;
import app.di.factory.UserProfileFactory;
import app.di.model2.MatchModelFactory;
import app.di.module.MatchUserAdapterFactory;
import app.di.presenter.MatchPresenterFactory;
import app.mvp.contract.MatchView;
import app.mvp.contract.QuizService;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.MatchFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatchComponent implements MatchFragmentComponent {
    /**
     * Stored because injectFragment calls rxErrorHandler() on it at each injection.
     */
    public final com.jess.arms.di.component.AppComponent appComponent;

    public Provider<Application> applicationProvider;

    public Provider<Gson> gsonProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> configManagerProvider;

    public Provider<com.jess.arms.integration.AppManager> appRouterProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Cached by DoubleCheck; MatchModelFactory is handed the repository manager, Gson and
     * Application providers.
     */
    public Provider<MatchModel> matchModelProvider;

    /**
     * Cached, so the presenter and anything else reading this field see one QuizService per
     * component.
     */
    public Provider<QuizService> quizServiceProvider;

    public Provider<MatchView> matchViewProvider;

    public Provider<MatchPresenter> matchPresenterProvider;

    public Provider<MatchUserAdapter> matchUserAdapterProvider;

    /**
     * Null checks on both arguments happen in Builder; this constructor performs none.
     */
    public MatchComponent(MatchModule matchModule, com.jess.arms.di.component.AppComponent appComponent){
        this.appComponent = appComponent;
        initialize(matchModule,appComponent);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Each call injects the given fragment; cached providers make repeat calls return the same
     * presenter and adapter.
     */
    @Override
    public void inject(MatchFragment matchFragment) {
        injectFragment(matchFragment);
    }

    /**
     * Order matters: each factory uses providers assigned on earlier lines, so reordering could
     * pass null into a factory.
     */
    public final void initialize(final  MatchModule matchModule,final com.jess.arms.di.component.AppComponent appComponent){
        this.dataManagerProvider = new MatchComponent.DataManagerProvider(appComponent);
        this.gsonProvider = new MatchComponent.GsonProvider(appComponent);
        this.applicationProvider = new MatchComponent.ApplicationProvider(appComponent);
        this.matchModelProvider = DoubleCheck.provider(MatchModelFactory.create(dataManagerProvider, gsonProvider,applicationProvider));
        // The simple name MatchPresenterFactory refers to the imported app.di.presenter class, so
        // the factory from app.di.factory must be written with its full package name here.
        this.quizServiceProvider = DoubleCheck.provider(app.di.factory.MatchPresenterFactory.create(matchModule,matchModelProvider));

        // The MatchView comes from UserProfileFactory with the module alone.
        this.matchViewProvider = DoubleCheck.provider(UserProfileFactory.create(matchModule));
        // The next three adapters are uncached; each get() asks AppComponent again.
        this.errorHandlerProvider = new MatchComponent.ErrorHandlerProvider(appComponent);
        this.configManagerProvider = new MatchComponent.ConfigProvider(appComponent);
        this.appRouterProvider = new MatchComponent.ManagerProvider(appComponent);

        // Takes six providers in the order service, view, error handler, Application, image
        // loader, app manager, matching MatchPresenterFactory.create.
        this.matchPresenterProvider
                = DoubleCheck.provider(MatchPresenterFactory.create(quizServiceProvider,matchViewProvider,errorHandlerProvider,applicationProvider,configManagerProvider,appRouterProvider));

        // The adapter depends only on the module and could be built anywhere after the module is
        // available.
        this.matchUserAdapterProvider = DoubleCheck.provider(MatchUserAdapterFactory.create(matchModule));
    }

    /**
     * The presenter is set first; its first get() creates and caches it.
     */
    public final MatchFragment injectFragment(MatchFragment matchFragment){
        BaseFragmentInjector.injectPresenter(matchFragment, matchPresenterProvider.get());
        // The error handler is read straight from appComponent.rxErrorHandler() on each injection. It uses the
        // same call and null check as errorHandlerProvider, which feeds the presenter.
        MatchFragmentInjector.injectErrorHandler(matchFragment,Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // The adapter provider is cached, so every fragment injected by this component receives
        // the same MatchUserAdapter.
        MatchFragmentInjector.injectAdapter(matchFragment,matchUserAdapterProvider.get());
        return matchFragment;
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
            // checkNotNull throws NullPointerException with this message when appComponent.appManager()
            // returns null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.imageLoader(), with the same null rule as
     * ManagerProvider.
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
     * Uncached adapter over AppComponent.rxErrorHandler(); injectFragment makes the same call
     * without it.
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
     * Uncached adapter over AppComponent.gson(), used only by the model factory.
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
        public MatchModule matchModule;
        public com.jess.arms.di.component.AppComponent appComponent;
        public Builder() {
        }
        public MatchFragmentComponent build() {
            // The module is checked before AppComponent, so with neither set the error names
            // MatchModule.
            Preconditions.checkBuilderRequirement(matchModule, MatchModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MatchComponent(matchModule, appComponent);
        }
        /**
         * Returns this for chaining; a later call overwrites the earlier module.
         */
        public Builder matchModule(MatchModule matchModule) {
            this.matchModule = Preconditions.checkNotNull(matchModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
