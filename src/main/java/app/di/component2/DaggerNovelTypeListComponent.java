package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelTypeListModel;
import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;
import com.jalverex.chat.mvp.ui.fragment.NovelTypeListFragment;
import com.google.gson.Gson;

import app.di.factory.NovelAdapterFactory2;
import app.di.factory.NovelTypeListModule;
import app.di.factory.NovelTypeListRepositoryFactory;
import app.di.factory.NovelTypeListViewFactory;
import app.di.model2.NovelTypeListModelFactory;
import app.di.presenter.NovelTypeListPresenterFactory;
import app.mvp.contract.NovelApi;
import app.mvp.contract.NovelListView2;
import app.mvp.ui.fragment.inject.FragmentMembersInjectors.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.NovelTypeListFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for NovelTypeListFragment from a NovelTypeListModule and the app component,
 * then fills the fragment's presenter and adapter.
 */
public final class DaggerNovelTypeListComponent implements NovelTypeListFragmentComponent {
  /**
   * Each provider field is assigned once in initialize. Factories get the field value at that
   * moment, so reassigning a field later does not reach providers already built from it.
   */
  public r.a.a_2<m.m.a.d.j_2> dataProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<NovelTypeListModel> novelTypeListModelProvider;

  public r.a.a_2<NovelApi> novelTypeListRepositoryProvider;

  public r.a.a_2<NovelListView2> novelTypeListServiceProvider;

  public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> appComponentProvider;

  public r.a.a_2<m.m.a.d.f> userBeanProvider;

  public r.a.a_2<NovelTypeListPresenter> novelTypeListPresenterProvider;

  public r.a.a_2<NovelAdapter> novelAdapterProvider;

  /**
   * appComponent is not stored here. After initialize, only the nested providers built from it
   * hold a reference.
   */
  public DaggerNovelTypeListComponent(NovelTypeListModule novelTypeListModule, m.m.a.b.a.a_2 appComponent) {
    initialize(novelTypeListModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Delegates to injectFragment and drops its return value. Every call reads the provider fields
   * again.
   */
  @Override
  public void inject(NovelTypeListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Order matters because Java passes each field's current value, and a field read before it is
   * assigned is still null. The three app-level providers come first, then the model, then the
   * repository that takes the model provider. The presenter comes last because it takes six
   * providers. applicationProvider feeds both the model and the presenter.
   */
  public final void initialize(NovelTypeListModule novelTypeListModule, m.m.a.b.a.a_2 appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.novelTypeListModelProvider = n.b.a_2.b(NovelTypeListModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.novelTypeListRepositoryProvider = n.b.a_2.b(NovelTypeListRepositoryFactory.create(novelTypeListModule, novelTypeListModelProvider));
    this.novelTypeListServiceProvider = n.b.a_2.b(NovelTypeListViewFactory.create(novelTypeListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appComponentProvider = new UserInfoProvider(appComponent);
    // The type m.m.a.d.f, read from appComponent.a(), is what fills the presenter's last argument,
    // whatever the field and class are called.
    this.userBeanProvider = new CameraProvider(appComponent);
    this.novelTypeListPresenterProvider = n.b.a_2.b(NovelTypeListPresenterFactory.create(novelTypeListRepositoryProvider, novelTypeListServiceProvider, rxErrorHandlerProvider, applicationProvider, appComponentProvider, userBeanProvider));
    this.novelAdapterProvider = n.b.a_2.b(NovelAdapterFactory2.create(novelTypeListModule));
  }

  /**
   * The presenter is set before the adapter. Both come from get() on the provider fields as they
   * stand at call time. The same instance that was passed in is returned.
   */
  public final NovelTypeListFragment injectFragment(NovelTypeListFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, novelTypeListPresenterProvider.get());
    NovelTypeListFragmentInjector.injectAdapter(instance, novelAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter passes its argument through
   * n.b.d.b before storing it and returns this for chaining.
   */
  public static final class Builder {
    public NovelTypeListModule novelTypeListModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder novelTypeListModule(NovelTypeListModule novelTypeListModule) {
      this.novelTypeListModule = n.b.d.b(novelTypeListModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first. Each field is passed with its class to n.b.d.a
     * before the component is constructed.
     */
    public NovelTypeListFragmentComponent build() {
      n.b.d.a(novelTypeListModule, NovelTypeListModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerNovelTypeListComponent(novelTypeListModule, appComponent);
    }
  }

  /**
   * These static providers hold only appComponent and call it again on every get(). Nothing is
   * stored between calls. Being static, they do not keep the outer component reachable.
   */
  public static class CameraProvider implements r.a.a_2<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public CameraProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      // The message states the rule: appComponent.a() must not return null.
      return n.b.d.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements r.a.a_2<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserInfoProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return n.b.d.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public RxErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return n.b.d.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return n.b.d.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements r.a.a_2<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserBeanProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return n.b.d.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
