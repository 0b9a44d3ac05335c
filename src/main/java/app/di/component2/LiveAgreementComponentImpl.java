package app.di.component2;

import android.app.Application;

import app.di.factory.LiveAgreementFactory;
import app.di.factory.LiveAgreementModule;
import app.di.factory.LiveAgreementViewFactory;
import app.mvp.contract.BankModel;
import app.mvp.contract.BankView2;
import app.mvp.model.LiveAgreementModelFactory;
import app.di.presenter.LiveAgreementPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.LiveAgreementModel;
import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter;
import com.jalverex.chat.mvp.ui.activity.LiveAgreementActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link LiveAgreementActivity} and injects it.
 */
public final class LiveAgreementComponentImpl implements LiveAgreementComponent {
    /**
     * All ten provider fields are set once, in initialize(), which the constructor calls. Nothing
     * shown here changes them afterwards.
     */
    public r.a.a_2<m.m.a.d.j_2> sessionProvider;

    public r.a.a_2<Gson> gsonProvider;

    public r.a.a_2<Application> applicationProvider;

    public r.a.a_2<LiveAgreementModel> liveAgreementModel;

    public r.a.a_2<BankModel> repositoryProvider;

    public r.a.a_2<BankView2> apiProvider;

    public r.a.a_2<RxErrorHandler> errorHandlerProvider;

    public r.a.a_2<m.m.a.c.e.b_2> managerProvider;

    public r.a.a_2<m.m.a.d.f> configProvider;

    public r.a.a_2<LiveAgreementPresenter> presenterProvider;

    /**
     * Both arguments come from ComponentBuilder.build(), which first passes each one to n.b.d.a.
     */
    public LiveAgreementComponentImpl(
            LiveAgreementModule liveAgreementModuleParam, m.m.a.b.a.a_2 appComponentParam) {

        initialize(liveAgreementModuleParam, appComponentParam);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(LiveAgreementActivity liveAgreement) {
        injectActivity(liveAgreement);
    }

    /**
     * Assignment order is required. A factory call reads each provider field when it runs, so a
     * field not yet assigned would reach the factory as null.
     */
    public final void initialize(LiveAgreementModule liveAgreementModuleParam, m.m.a.b.a.a_2 appComponentParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The session, Gson and Application fields assigned just above are the inputs here.
        this.liveAgreementModel =
                n.b.a_2.b(
                        LiveAgreementModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds the BankModel that LiveAgreementFactory builds from
        // the module and liveAgreementModel. It has to follow the model line.
        this.repositoryProvider =
                n.b.a_2.b(
                        LiveAgreementFactory.create(liveAgreementModuleParam, liveAgreementModel));
        // This needs only the module, the same instance passed one line up.
        this.apiProvider = n.b.a_2.b(LiveAgreementViewFactory.create(liveAgreementModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Arguments are positional and must match the parameter order of
        // LiveAgreementPresenterFactory.create(). Every field passed is assigned earlier in this
        // method.
        this.presenterProvider =
                n.b.a_2.b(
                        LiveAgreementPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    /**
     * A fresh presenterProvider.get() is made on every injection, and the result is set on the
     * activity through ActivityPresenterInjector. The same activity is returned.
     */
    public final LiveAgreementActivity injectActivity(LiveAgreementActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * These providers hold only appComponent. Each get() calls it anew, so nothing is kept between
     * calls.
     */
    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 appComponent;

        public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.d();
            // The value goes to n.b.d.c, together with a message that null is not permitted here,
            // before being returned.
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
     * liveAgreementModule and appComponent must both be supplied before build(). The setters
     * chain, and a repeated call overwrites the earlier value.
     */
    public static final class ComponentBuilder {
        public LiveAgreementModule liveAgreementModule;

        public m.m.a.b.a.a_2 appComponent;

        public ComponentBuilder() {
        }

        /**
         * Both fields are passed with their classes to n.b.d.a ahead of construction. Neither is
         * checked again inside the component.
         */
        public LiveAgreementComponent build() {
            n.b.d.a(liveAgreementModule, LiveAgreementModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new LiveAgreementComponentImpl(liveAgreementModule, appComponent);
        }

        public ComponentBuilder liveAgreementModule(LiveAgreementModule liveAgreementModule) {
            // The argument is handed to n.b.d.b before being stored.
            n.b.d.b(liveAgreementModule);
            this.liveAgreementModule = liveAgreementModule;
            return this;
        }

        public ComponentBuilder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
