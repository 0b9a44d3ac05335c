package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test2Model;
import com.jalverex.chat.mvp.presenter.Test2Presenter;
import com.jalverex.chat.mvp.ui.fragment.Test2Fragment;
import com.google.gson.Gson;

import app.mvp.contract.SearchModel;
import app.mvp.contract.TopicView;
import app.di.factory.Test2Module;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires Test2Fragment, not an activity. Injection goes through BaseFragmentInjector, and only the
 * presenter is set.
 */
public  final class Test2Component  implements Test2ComponentContract{
    public r.a.a_2<m.m.a.d.j_2> managerProvider;
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<Test2Model> modelProvider;
    public r.a.a_2<SearchModel> viewProvider;
    public r.a.a_2<TopicView> contractProvider;
    public r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> serviceProvider;
    public r.a.a_2<m.m.a.d.f> cacheProvider;
    public r.a.a_2<Test2Presenter> presenterProvider;


    /**
     * Provider fields are null until initialize returns. inject must not run before construction
     * finishes.
     */
    public  Test2Component(Test2Module module, m.m.a.b.a.a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Test2Fragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Order follows dependencies, since each create call reads fields assigned above it. The
     * fields are non-final, so a reordered line compiles and passes null.
     */
    public final void initialize(final Test2Module module, final m.m.a.b.a.a_2 appComponent){
    
        // Not wrapped by n.b.a_2.b, so every get() asks appComponent again.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // app.di.model2.Test2ModelFactory and app.di.factory.Test2ModelFactory share a simple
        // name, so both stay fully qualified.
        modelProvider = n.b.a_2.b(app.di.model2.Test2ModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        viewProvider = n.b.a_2.b(app.di.factory.Test2ModelFactory.create(module, modelProvider));
        //view接口
        contractProvider = n.b.a_2.b(app.di.factory.Test2ViewFactory.create(module));
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        presenterProvider = n.b.a_2.b(app.di.presenter.Test2PresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }
    /**
     * Sets only the presenter and returns the same fragment instance.
     */
    public final Test2Fragment injectFragment(Test2Fragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    public static final class Builder {
        public Test2Module module;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }
        public Builder module(Test2Module module) {
            n.b.d.b(module);
            this.module = module;
            return this;
        }
        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
        /**
         * Both fields start null and each goes to n.b.d.a with its class first. Repeated calls
         * give separate components.
         */
        public Test2ComponentContract build() {
             n.b.d.a(module, Test2Module.class);
             n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new Test2Component(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and passes the result to n.b.d.c with
     * the no-null message.
     */
    public static class AppManagerProvider implements r.a.a_2<m.m.a.d.j_2> {
        public final m.m.a.b.a.a_2 component;

        public AppManagerProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.j_2 get() {
            m.m.a.d.j_2 repositoryManager = component.i();
            n.b.d.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    public static class GsonProvider implements r.a.a_2<Gson> {
        public final m.m.a.b.a.a_2 component;

        public GsonProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson gson = component.e();
            n.b.d.c(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }
    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 component;

        public ApplicationProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.d();
            n.b.d.c(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
        public final m.m.a.b.a.a_2 component;

        public ErrorHandlerProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler errorHandler = component.f();
            n.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }
    public static class ServiceProvider implements r.a.a_2<m.m.a.c.e.b_2> {
        public final m.m.a.b.a.a_2 component;

        public ServiceProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.c.e.b_2 get() {
            m.m.a.c.e.b_2 imageLoader = component.g();
            n.b.d.c(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }
    public static class CacheProvider implements r.a.a_2<m.m.a.d.f> {
        public final m.m.a.b.a.a_2 component;

        public CacheProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.f get() {
            m.m.a.d.f appManager = component.a();
            n.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

}
