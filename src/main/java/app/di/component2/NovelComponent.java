package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelModel;
import com.jalverex.chat.mvp.presenter.NovelPresenter;
import com.jalverex.chat.mvp.ui.activity.NovelActivity;
import com.google.gson.Gson;

import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.NovelListView;
import app.mvp.contract.NovelModel2;
import app.di.factory.NovelModule;
import app.di.presenter.NovelPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires NovelActivity. Only the presenter is injected, so this component has no adapter or layout
 * manager provider.
 */
public  final class NovelComponent  implements NovelComponentContract{
    public r.a.a_2<m.m.a.d.j_2> managerProvider;
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<NovelModel> modelProvider;
    public r.a.a_2<NovelModel2> viewProvider;
    public r.a.a_2<NovelListView> contractProvider;
    public r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> serviceProvider;
    public r.a.a_2<m.m.a.d.f> cacheProvider;
    public r.a.a_2<NovelPresenter> presenterProvider;


    /**
     * Provider fields are null until initialize returns. inject must not run before construction
     * finishes.
     */
    public  NovelComponent(NovelModule module, m.m.a.b.a.a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NovelActivity activity) {
        injectActivity(activity);
    }

    /**
     * Assignment order follows dependencies. The model needs manager, Gson and application; the
     * view needs the model; the presenter needs all six providers listed in its call. The fields
     * are non-final, so a reordered line compiles and passes null.
     */
    public final void initialize(final NovelModule module, final m.m.a.b.a.a_2 appComponent){
    
        // Not wrapped by n.b.a_2.b, so each get() reaches appComponent again.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        modelProvider = n.b.a_2.b(app.di.model2.NovelModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        viewProvider = n.b.a_2.b(app.di.factory.NovelFactory.create(module, modelProvider));
        //view接口
        contractProvider = n.b.a_2.b(app.di.factory.NovelViewFactory.create(module));
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        // Unlike Main2, this presenter factory takes no adapter provider.
        presenterProvider = n.b.a_2.b(NovelPresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }
    /**
     * Returns the same activity it was given, with its presenter set.
     */
    public final NovelActivity injectActivity(NovelActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    public static final class Builder {
        public NovelModule module;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }
        public Builder module(NovelModule module) {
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
         * Both Builder fields start null and are passed with their class to n.b.d.a first. Each
         * call yields a separate component.
         */
        public NovelComponentContract build() {
             n.b.d.a(module, NovelModule.class);
             n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new NovelComponent(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and hands the result to n.b.d.c with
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
