package app.di.presenter;

import android.app.Application;

import app.mvp.contract.EmptyAuxModel;
import app.mvp.contract.SpareView;
import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RegisterChoiceAgePresenter on each get(); no instance is kept between calls.
 */
public final class RegisterChoiceAgePresenterFactory implements n.b.b_2<RegisterChoiceAgePresenter> {
  public final r.a.a_2<EmptyAuxModel> modelProvider;

  public final r.a.a_2<SpareView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Provider arguments are not checked; a null one causes a NullPointerException on the first
   * get().
   */
  public RegisterChoiceAgePresenterFactory(r.a.a_2<EmptyAuxModel> modelProvider,
      r.a.a_2<SpareView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RegisterChoiceAgePresenter get() {
    // Model and view are passed in; error handler, application and the two remaining values are
    // set only after the constructor returns.
    RegisterChoiceAgePresenter instance = new RegisterChoiceAgePresenter(modelProvider.get(), viewProvider.get());
    RegisterChoiceAgePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    RegisterChoiceAgePresenterInjector.setApplication(instance, applicationProvider.get());
    // appManagerProvider goes to setImageLoader and appRepositoryProvider to setAppManager.
    RegisterChoiceAgePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    RegisterChoiceAgePresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor.
   */
  public static RegisterChoiceAgePresenterFactory create(
      r.a.a_2<EmptyAuxModel> modelProvider, r.a.a_2<SpareView> viewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> appManagerProvider, r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new RegisterChoiceAgePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
