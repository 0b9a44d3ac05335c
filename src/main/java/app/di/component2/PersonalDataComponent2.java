/*
 * Injects a PersonalDataFragment with a presenter, two list adapters and a Gson instance.
 * initialize runs once from the constructor. It turns AppComponent accessors into providers and
 * chains them through the model factory and PersonalDataModule-based factories into a cached
 * presenter binding. It also builds two cached adapter bindings that depend only on the module.
 * injectFragment then fills the fragment in a fixed sequence: the presenter through
 * BaseFragmentInjector, then the two adapters and Gson through PersonalDataFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.di.module.PersonalDataModule;
import com.jalverex.chat.mvp.model.PersonalDataModel;
import com.jalverex.chat.mvp.model.entry.AddLabelBean;
import com.jalverex.chat.mvp.model.entry.PersonInterestBean;
import com.jalverex.chat.mvp.presenter.PersonalDataPresenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.PersonalDataFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.di.factory.BaseSuperAdapterProvider;
import app.di.factory.PersonInterestAdapterFactory;
import app.di.factory.PersonalDataProvider;
import app.di.factory.PersonalDataViewProvider;
import app.mvp.contract.ProfileEditView;
import app.mvp.contract.TagModel;
import app.di.model2.PersonalDataModelFactory;
import app.di.presenter.PersonalDataPresenterFactory;
import app.mvp.ui.fragment.inject.PersonalDataFragmentInjector;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one PersonalDataFragment from a PersonalDataModule and an AppComponent.
 * Bindings wrapped in DoubleCheck are created once per component instance. The nested providers
 * call back into appComponent on every get().
 */
public final class PersonalDataComponent2 implements PersonalDataComponent{
    /**
     * This is kept as a field, unlike in the sibling components, because injectFragment reads Gson
     * from appComponent.gson() directly rather than through a provider.
     */
    public final AppComponent appComponent;
    /**
     * Assigned only by initialize, which the constructor calls, so all of them are set once
     * construction returns.
     */
    public Provider<IRepositoryManager> serviceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<PersonalDataModel> modelProvider;
    public Provider<TagModel> repositoryProvider;
    public Provider<ProfileEditView> dataProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> appDataProvider;
    public Provider<PersonalDataPresenter> presenterProvider;
    /**
     * Cached, so every fragment injected by one component instance gets the same label adapter
     * object, and likewise for the interest adapter below.
     */
    public Provider<BaseSuperAdapter<AddLabelBean, BaseViewHolder>> labelAdapterProvider;
    public Provider<BaseSuperAdapter<PersonInterestBean, BaseViewHolder>> interestAdapterProvider;

    public PersonalDataComponent2(PersonalDataModule personalDataModule, AppComponent appComponent) {
        // Set before initialize runs; the constructor accepts null without complaint, so a null
        // here would fail only later, when injection reaches an AppComponent call.
        this.appComponent = appComponent;
        initialize(personalDataModule, appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PersonalDataFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Assignment order is required because each create() receives the field values current at that
     * moment. The wrappers come before the model factory, modelProvider before the repository
     * binding, and every presenter input before the presenter line. DoubleCheck defers all factory
     * work until the first get(), so nothing is built here.
     */
    public final void initialize(final PersonalDataModule personalDataModule, final AppComponent appComponent) {
        this.serviceProvider = new ServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Cached so that each get() on modelProvider, including ones made through
        // PersonalDataProvider, yields one model per component.
        this.modelProvider = DoubleCheck.provider(PersonalDataModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(PersonalDataProvider.create(personalDataModule, modelProvider));
        this.dataProvider = DoubleCheck.provider(PersonalDataViewProvider.create(personalDataModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appDataProvider = new AppDataProvider(appComponent);
        // Seven inputs here, one more than the other components in this package: gsonProvider is
        // passed both to the model factory and to the presenter factory.
        this.presenterProvider = DoubleCheck.provider(PersonalDataPresenterFactory.create(repositoryProvider, dataProvider,
                errorHandlerProvider, applicationProvider, configProvider, appDataProvider, gsonProvider));
        // The two adapter bindings depend only on the module and not on the presenter chain, so
        // their position after it does not affect what the factories receive.
        this.labelAdapterProvider = DoubleCheck.provider(BaseSuperAdapterProvider.create(personalDataModule));
        this.interestAdapterProvider = DoubleCheck.provider(PersonInterestAdapterFactory.create(personalDataModule));
    }

    /**
     * Resolves each cached binding. The first call builds the presenter and both adapters, and
     * later calls return the same three objects, so a second fragment injected by this component
     * shares them with the first.
     */
    public final PersonalDataFragment injectFragment(PersonalDataFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        PersonalDataFragmentInjector.injectLabelAdapter(instance, labelAdapterProvider.get());
        PersonalDataFragmentInjector.injectInterestAdapter(instance, interestAdapterProvider.get());
        // This uses the same gson() accessor that gsonProvider wraps. A null result throws
        // NullPointerException carrying the given message.
        PersonalDataFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Public fields allow setting inputs without the null-checking setters; build() still rejects
     * any left null.
     */
    public static final class Builder {
        public PersonalDataModule personalDataModule;

        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * IllegalStateException naming the missing class is thrown before construction if the
         * module or the AppComponent was never supplied.
         */
        public PersonalDataComponent build() {
            Preconditions.checkBuilderRequirement(personalDataModule, PersonalDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PersonalDataComponent2(personalDataModule, appComponent);
        }

        /**
         * Null is rejected immediately with NullPointerException; a later call replaces the stored
         * module, and this is returned for chaining.
         */
        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        /**
         * The AppComponent stored here becomes both the component's own field and the target of
         * every nested provider.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This provider is unscoped, so each get() asks appComponent again and throws
     * NullPointerException if appManager() returns null. The other nested providers follow the same rule,
     * each with its own accessor.
     */
    public static class AppDataProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() goes back to
     * appComponent.application().
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Unlike in the other components, this wrapper feeds two factories, the model's and the
     * presenter's; injectFragment does not use it.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
