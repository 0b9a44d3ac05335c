package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalverex.chat.di.module.Main2Module;
import com.jalverex.chat.mvp.model.Main2Model;
import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.presenter.Main2Presenter;
import com.jalverex.chat.mvp.ui.activity.Main2Activity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.injection.activity.Main2ActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.BeanModel;
import app.mvp.contract.ProgressView;
import app.di.factory.Main2ServiceFactory;
import app.di.factory.StaggeredGridLayoutManagerFactory;
import app.di.presenter.Main2PresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires Main2Activity. initialize builds one provider per dependency for each component instance,
 * and inject then hands the activity its presenter, adapter and layout manager.
 */
public  final class Main2Component  implements MainComponent{
    public r.a.a_2<m.m.a.d.j_2> managerProvider;
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<Main2Model> modelProvider;
    public r.a.a_2<BeanModel> viewProvider;
    public r.a.a_2<ProgressView> contractProvider;
    public r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> serviceProvider;
    public r.a.a_2<m.m.a.d.f> cacheProvider;
    public r.a.a_2<BaseSuperAdapter<Bean, BaseViewHolder>> adapterProvider;
    public r.a.a_2<Main2Presenter> presenterProvider;
    public r.a.a_2<StaggeredGridLayoutManager> layoutManagerProvider;


    /**
     * Every provider field stays null until initialize returns, so nothing may call inject or read
     * a field before construction finishes.
     */
    public  Main2Component(Main2Module module, m.m.a.b.a.a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Main2Activity activity) {
        injectActivity(activity);
    }

    /**
     * Lines run in dependency order, since each create call reads provider fields assigned above
     * it. The fields are plain and non-final, so moving a line below its consumer still compiles
     * and passes null instead.
     */
    public final void initialize(final Main2Module module, final m.m.a.b.a.a_2 appComponent){
    
        // These three read straight from appComponent and are not wrapped by n.b.a_2.b, so every
        // get() goes back to appComponent.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // Both Main2ModelFactory classes stay fully qualified because they share a simple name
        // across app.di.model2 and app.di.factory. Importing both would not compile.
        modelProvider = n.b.a_2.b(app.di.model2.Main2ModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        viewProvider = n.b.a_2.b(app.di.factory.Main2ModelFactory.create(module, modelProvider));
        //view接口
        contractProvider = n.b.a_2.b(Main2ServiceFactory.create(module));
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        // Must be assigned before presenterProvider, which takes it. The activity later draws its
        // adapter from this same provider.
        adapterProvider = n.b.a_2.b(app.di.factory.BaseSuperAdapterFactory.create(module));
        presenterProvider = n.b.a_2.b(Main2PresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider, adapterProvider));
        layoutManagerProvider = n.b.a_2.b(StaggeredGridLayoutManagerFactory.create(module));
    }
    /**
     * Sets the presenter first, then the adapter and layout manager, and returns the instance it
     * was given.
     */
    public final Main2Activity injectActivity(Main2Activity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        Main2ActivityInjector.injectAdapter(instance, adapterProvider.get());
        Main2ActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        return instance;
    }
    public static final class Builder {
        public Main2Module module;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }
        public Builder module(Main2Module module) {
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
         * module and appComponent start null. Each is passed with its class to n.b.d.a before
         * construction. Every call builds a new component with its own providers.
         */
        public MainComponent build() {
             n.b.d.a(module, Main2Module.class);
             n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new Main2Component(module, appComponent);
        }
    }
    /**
     * Forwards appComponent.i() and passes the result to n.b.d.c with the no-null message. The
     * provider keeps no state between calls beyond the component.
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
