/*
 * Assembles a provider graph for MyBookActivity and fills the activity's presenter and adapter
 * from it. A Builder takes the module and the AppComponent, and build() constructs the component,
 * which runs initialize() once. AppComponent services feed the model, and the model feeds the
 * module's NovelRecordModel binding. That binding, the module's NovelRecordView and four
 * AppComponent-backed providers feed the presenter. The adapter comes from the module alone and is
 * not an input to the presenter.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.MyBookAdapterFactory;
import app.di.factory.MyBookFactory;
import app.di.factory.MyBookModule;
import app.di.factory.MyBookViewFactory;
import app.di.model2.MyBookModelFactory;
import app.di.presenter.MyBookPresenterFactory;
import app.injection.activity.MyBookActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.NovelRecordModel;
import app.mvp.contract.NovelRecordView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.MyBookModel;
import com.jalverex.chat.mvp.presenter.MyBookPresenter;
import com.jalverex.chat.mvp.ui.activity.MyBookActivity;
import com.jalverex.chat.mvp.ui.adapter.MyBookAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MyBookActivity from a MyBookModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMyBookComponent2 implements MyBookComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached, so the NovelRecordModel binding and any later get() see one model per component.
   */
  public Provider<MyBookModel> modelProvider;

  /**
   * The module makes this from the cached model, and the presenter factory reads it as its first
   * argument.
   */
  public Provider<NovelRecordModel> novelRecordModelProvider;

  public Provider<NovelRecordView> novelRecordViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MyBookPresenter> presenterProvider;

  /**
   * Built from the module only and handed to the activity. The presenter factory does not receive
   * it.
   */
  public Provider<MyBookAdapter> myBookAdapterProvider;

  /**
   * No null checks happen here. Those live in the Builder, so direct construction with nulls fails
   * only when a provider first calls into the missing object.
   */
  public DaggerMyBookComponent2(MyBookModule myBookModule, AppComponent appComponent) {
    initialize(myBookModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MyBookModule myBookModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Three AppComponent forwards go in, and a MyBookModel comes out once, on the first get().
    this.modelProvider = DoubleCheck.provider(MyBookModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.novelRecordModelProvider = DoubleCheck.provider(MyBookFactory.create(myBookModule, modelProvider));
    this.novelRecordViewProvider = DoubleCheck.provider(MyBookViewFactory.create(myBookModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Six providers: two cached module bindings and four uncached AppComponent forwards (error
    // handler, Application, image loader, app manager).
    this.presenterProvider = DoubleCheck.provider(MyBookPresenterFactory.create(novelRecordModelProvider, novelRecordViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // No earlier line reads this provider, so its place at the end carries no dependency.
    this.myBookAdapterProvider = DoubleCheck.provider(MyBookAdapterFactory.create(myBookModule));
  }

  @Override
  public void inject(MyBookActivity activity) {
    injectMyBookActivity(activity);
  }

  public final MyBookActivity injectMyBookActivity(MyBookActivity instance) {
    // On the first injection this builds the model, NovelRecordModel, NovelRecordView and
    // presenter in turn. A second activity injected through the same component receives that same
    // presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    MyBookActivityInjector.injectAdapter(instance, myBookAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MyBookModule myBookModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * For example, builder().module(m).build() throws IllegalStateException naming AppComponent,
     * since its field is still null.
     */
    public MyBookComponent build() {
      Preconditions.checkBuilderRequirement(myBookModule, MyBookModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyBookComponent2(myBookModule, appComponent);
    }

    /**
     * The module setter is named module(), so callers write
     * builder().module(m).appComponent(c).build().
     */
    public Builder module(MyBookModule myBookModule) {
      this.myBookModule = Preconditions.checkNotNull(myBookModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() goes back to the AppComponent; nothing is stored beyond the component reference.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message, so the model factory
      // never sees a null repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the presenter factory only; this component never hands the error handler to the
   * activity.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other forwards, it is left uncached, so the AppComponent decides whether repeated
   * calls share an instance.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
