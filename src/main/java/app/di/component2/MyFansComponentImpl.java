package app.di.component2;

import android.app.Application;

import app.di.factory.MyFansAdapterFactory;
import app.di.factory.MyFansFactory;
import app.di.factory.MyFansModule;
import app.di.factory.MyFansViewFactory;
import app.mvp.contract.FansModel;
import app.mvp.contract.StatusView;
import app.mvp.model.MyFansModelFactory;
import app.di.presenter.MyFansPresenterFactory;
import app.injection.activity.MyFansActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MyFansModel;
import com.jalverex.chat.mvp.presenter.MyFansPresenter;
import com.jalverex.chat.mvp.ui.activity.MyFansActivity;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter and adapter for {@link MyFansActivity} and injects them.
 */
public final class MyFansComponentImpl implements MyFansComponent {
    /**
     * These eleven fields are assigned once, by initialize() from the constructor. No code shown
     * here replaces them later.
     */
    public r.a.a_2<m.m.a.d.j_2> sessionProvider;

    public r.a.a_2<Gson> gsonProvider;

    public r.a.a_2<Application> applicationProvider;

    public r.a.a_2<MyFansModel> myFansModel;

    public r.a.a_2<FansModel> repositoryProvider;

    public r.a.a_2<StatusView> apiProvider;

    public r.a.a_2<RxErrorHandler> errorHandlerProvider;

    public r.a.a_2<m.m.a.c.e.b_2> managerProvider;

    public r.a.a_2<m.m.a.d.f> configProvider;

    public r.a.a_2<MyFansAdapter> adapterProvider;

    public r.a.a_2<MyFansPresenter> presenterProvider;

    /**
     * Both arguments reach here only through ComponentBuilder.build(), after each has been passed
     * to n.b.d.a.
     */
    public MyFansComponentImpl(MyFansModule myFansModuleParam, m.m.a.b.a.a_2 appComponentParam) {

        initialize(myFansModuleParam, appComponentParam);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(MyFansActivity activity) {
        injectActivity(activity);
    }

    /**
     * Order matters. Every factory call reads the provider fields as they stand, so any field
     * passed as an argument has to be assigned on an earlier line.
     */
    public final void initialize(MyFansModule myFansModuleParam, m.m.a.b.a.a_2 appComponentParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model is built from the three appComponent-backed providers assigned just above.
        this.myFansModel =
                n.b.a_2.b(
                        MyFansModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        // Despite its name, this holds the FansModel from MyFansFactory, which takes the module
        // and myFansModel. It must come after the model.
        this.repositoryProvider =
                n.b.a_2.b(MyFansFactory.create(myFansModuleParam, myFansModel));
        this.apiProvider = n.b.a_2.b(MyFansViewFactory.create(myFansModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // The adapter needs only the module. It must still be assigned before the presenter,
        // because the presenter factory takes adapterProvider as its last argument.
        this.adapterProvider = n.b.a_2.b(MyFansAdapterFactory.create(myFansModuleParam));
        // Arguments are positional; keep them in step with MyFansPresenterFactory.create(), with
        // the adapter last.
        this.presenterProvider =
                n.b.a_2.b(
                        MyFansPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider,
                                adapterProvider));
    }

    /**
     * The presenter is set first, then the adapter. Both come from get() calls at injection time,
     * and the adapter is read from the same adapterProvider field handed to the presenter factory.
     */
    public final MyFansActivity injectActivity(MyFansActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        MyFansActivityInjector.injectAdapter(instance, this.adapterProvider.get());
        return instance;
    }

    /**
     * These providers keep only appComponent. Every get() asks it again, so they return whatever
     * it yields at that call.
     */
    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 appComponent;

        public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.d();
            // Before returning, the value is passed to n.b.d.c with a message that null is not
            // allowed from this method.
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
     * Both setters must run before build(). They return this for chaining, and a later call
     * replaces the earlier value.
     */
    public static final class ComponentBuilder {
        public MyFansModule myFansModule;

        public m.m.a.b.a.a_2 appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its class to n.b.d.a before construction, and the component
         * does not re-check them.
         */
        public MyFansComponent build() {
            n.b.d.a(myFansModule, MyFansModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new MyFansComponentImpl(myFansModule, appComponent);
        }

        public ComponentBuilder myFansModule(MyFansModule myFansModule) {
            // The argument passes through n.b.d.b before it is stored.
            n.b.d.b(myFansModule);
            this.myFansModule = myFansModule;
            return this;
        }

        public ComponentBuilder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
