package app.di.component2;

import android.app.Application;

import app.di.factory.RegisterChoiceAgeFactory;
import app.di.factory.RegisterChoiceAgeModule;
import app.di.factory.RegisterChoiceAgeViewFactory;
import app.mvp.contract.EmptyAuxModel;
import app.mvp.contract.SpareView;
import app.di.model2.RegisterChoiceAgeModelFactory;
import app.di.presenter.RegisterChoiceAgePresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel;
import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter;
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceAgeFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link RegisterChoiceAgeFragment} and injects it.
 */
public final class RegisterChoiceAgeComponentImpl implements RegisterChoiceAgeComponent {
    /**
     * All ten provider fields are filled once, by initialize() from the constructor. None is
     * reassigned in the code shown.
     */
    public r.a.a_2<m.m.a.d.j_2> sessionProvider;

    public r.a.a_2<Gson> gsonProvider;

    public r.a.a_2<Application> applicationProvider;

    public r.a.a_2<RegisterChoiceAgeModel> registerChoiceAgeModel;

    public r.a.a_2<EmptyAuxModel> repositoryProvider;

    public r.a.a_2<SpareView> apiProvider;

    public r.a.a_2<RxErrorHandler> errorHandlerProvider;

    public r.a.a_2<m.m.a.c.e.b_2> managerProvider;

    public r.a.a_2<m.m.a.d.f> configProvider;

    public r.a.a_2<RegisterChoiceAgePresenter> presenterProvider;

    /**
     * Both arguments come from ComponentBuilder.build(), which first passes each one to n.b.d.a.
     */
    public RegisterChoiceAgeComponentImpl(
            RegisterChoiceAgeModule registerChoiceAgeModuleParam, m.m.a.b.a.a_2 appComponentParam) {

        initialize(registerChoiceAgeModuleParam, appComponentParam);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(RegisterChoiceAgeFragment registerChoiceAge) {
        injectFragment(registerChoiceAge);
    }

    /**
     * Assignment order is required. Each factory call reads the provider fields at that moment, so
     * a field used as an argument must be assigned on an earlier line, or null would be passed.
     */
    public final void initialize(
            RegisterChoiceAgeModule registerChoiceAgeModuleParam, m.m.a.b.a.a_2 appComponentParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The session, Gson and Application fields assigned just above feed this model.
        this.registerChoiceAgeModel =
                n.b.a_2.b(
                        RegisterChoiceAgeModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Despite its name, this field holds the EmptyAuxModel that RegisterChoiceAgeFactory makes
        // from the module and registerChoiceAgeModel. It therefore follows the model line.
        this.repositoryProvider =
                n.b.a_2.b(
                        RegisterChoiceAgeFactory.create(registerChoiceAgeModuleParam, registerChoiceAgeModel));
        // Only the module is needed here, the same instance used one line up.
        this.apiProvider = n.b.a_2.b(RegisterChoiceAgeViewFactory.create(registerChoiceAgeModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Arguments are positional and must stay in the parameter order of
        // RegisterChoiceAgePresenterFactory.create(). All six fields are assigned above.
        this.presenterProvider =
                n.b.a_2.b(
                        RegisterChoiceAgePresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    /**
     * presenterProvider.get() is called on every injection, and the result is set on the fragment
     * through BaseFragmentInjector. The same fragment is returned.
     */
    public final RegisterChoiceAgeFragment injectFragment(RegisterChoiceAgeFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * The providers below store nothing but appComponent. Each get() calls it again, so no result
     * is kept between calls.
     */
    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 appComponent;

        public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.d();
            // The value goes to n.b.d.c, with a message that null is not allowed from this method,
            // before it is returned.
            n.b.d.c(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class ConfigProvider implements r.a.a_2<m.m.a.d.f> {
        public final m.m.a.b.a.a_2 appComponent;

        public ConfigProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public m.m.a.d.f get() {
            m.m.a.d.f appManager = appComponent.a();
            n.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
        public final m.m.a.b.a.a_2 appComponent;

        public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.f();
            n.b.d.c(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    public static class GsonProvider implements r.a.a_2<Gson> {
        public final m.m.a.b.a.a_2 appComponent;

        public GsonProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.e();
            n.b.d.c(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    public static class ManagerProvider implements r.a.a_2<m.m.a.c.e.b_2> {
        public final m.m.a.b.a.a_2 appComponent;

        public ManagerProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public m.m.a.c.e.b_2 get() {
            m.m.a.c.e.b_2 imageLoader = appComponent.g();
            n.b.d.c(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    public static class SessionProvider implements r.a.a_2<m.m.a.d.j_2> {
        public final m.m.a.b.a.a_2 appComponent;

        public SessionProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public m.m.a.d.j_2 get() {
            m.m.a.d.j_2 repositoryManager = appComponent.i();
            n.b.d.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * registerChoiceAgeModule and appComponent must both be set before build(). The setters chain,
     * and repeated calls overwrite earlier values.
     */
    public static final class ComponentBuilder {
        public RegisterChoiceAgeModule registerChoiceAgeModule;

        public m.m.a.b.a.a_2 appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its expected class to n.b.d.a before construction. The
         * component performs no further check on them.
         */
        public RegisterChoiceAgeComponent build() {
            n.b.d.a(registerChoiceAgeModule, RegisterChoiceAgeModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new RegisterChoiceAgeComponentImpl(registerChoiceAgeModule, appComponent);
        }

        public ComponentBuilder registerChoiceAgeModule(
                RegisterChoiceAgeModule registerChoiceAgeModule) {
            // The argument is passed to n.b.d.b before it is stored.
            n.b.d.b(registerChoiceAgeModule);
            this.registerChoiceAgeModule = registerChoiceAgeModule;
            return this;
        }

        public ComponentBuilder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
