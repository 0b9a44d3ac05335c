package app.di.component2;

import android.app.Application;

import app.di.factory.CommentBarFactory;
import app.di.factory.CommentBarModule;
import app.di.factory.CommentBarViewFactory;
import app.mvp.contract.AuxModel;
import app.mvp.contract.EmptyGiftView;
import app.di.model2.CommentBarModelFactory;
import app.di.presenter.CommentBarPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.CommentBarModel;
import com.jalverex.chat.mvp.presenter.CommentBarPresenter;
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link CommentBarFragment} and injects it.
 */
public final class CommentBarComponentImpl implements CommentBarComponent {
    /**
     * All ten provider fields are filled once, by initialize() from the constructor. Nothing shown
     * here reassigns them afterwards.
     */
    public r.a.a_2<m.m.a.d.j_2> sessionProvider;

    public r.a.a_2<Gson> gsonProvider;

    public r.a.a_2<Application> applicationProvider;

    public r.a.a_2<CommentBarModel> commentBarModel;

    public r.a.a_2<AuxModel> repositoryProvider;

    public r.a.a_2<EmptyGiftView> apiProvider;

    public r.a.a_2<RxErrorHandler> errorHandlerProvider;

    public r.a.a_2<m.m.a.c.e.b_2> managerProvider;

    public r.a.a_2<m.m.a.d.f> configProvider;

    public r.a.a_2<CommentBarPresenter> presenterProvider;

    /**
     * Both arguments arrive from ComponentBuilder.build(), which first passes each one to n.b.d.a.
     */
    public CommentBarComponentImpl(CommentBarModule commentBarModuleParam, m.m.a.b.a.a_2 appComponentParam) {

        initialize(commentBarModuleParam, appComponentParam);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(CommentBarFragment commentBar) {
        injectFragment(commentBar);
    }

    /**
     * Order matters. Each factory call reads the provider fields at that moment, so any field used
     * as an argument must already be assigned on an earlier line, or the factory gets null.
     */
    public final void initialize(CommentBarModule commentBarModuleParam, m.m.a.b.a.a_2 appComponentParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model takes the session, Gson and Application providers, which is why those three
        // fields are assigned just above.
        this.commentBarModel =
                n.b.a_2.b(
                        CommentBarModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Despite its name, this field holds the AuxModel that CommentBarFactory makes from the
        // module and commentBarModel. It must therefore come after the model line.
        this.repositoryProvider =
                n.b.a_2.b(CommentBarFactory.create(commentBarModuleParam, commentBarModel));
        // This uses the same module instance as the line above, but it needs only the module and
        // not the model.
        this.apiProvider = n.b.a_2.b(CommentBarViewFactory.create(commentBarModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Arguments are positional, so keep this order in step with
        // CommentBarPresenterFactory.create(). All six fields passed here are assigned above.
        this.presenterProvider =
                n.b.a_2.b(
                        CommentBarPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    /**
     * presenterProvider.get() is called on every injection, and the result goes onto the fragment
     * through BaseFragmentInjector. The same fragment is returned.
     */
    public final CommentBarFragment injectFragment(CommentBarFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * The nested providers keep no value of their own. Every get() asks appComponent again, so the
     * result is whatever appComponent returns at that call.
     */
    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 appComponent;

        public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.d();
            // Before it is returned, the value is passed to n.b.d.c with a message stating that
            // null is not allowed from this method.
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
     * Both setters must be called before build(). Each setter returns this for chaining, and a
     * second call replaces the earlier value.
     */
    public static final class ComponentBuilder {
        public CommentBarModule commentBarModule;

        public m.m.a.b.a.a_2 appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its expected class to n.b.d.a before construction. The
         * component itself does not check them again.
         */
        public CommentBarComponent build() {
            n.b.d.a(commentBarModule, CommentBarModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new CommentBarComponentImpl(commentBarModule, appComponent);
        }

        public ComponentBuilder commentBarModule(CommentBarModule commentBarModule) {
            // The argument is passed to n.b.d.b before it is stored.
            n.b.d.b(commentBarModule);
            this.commentBarModule = commentBarModule;
            return this;
        }

        public ComponentBuilder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
