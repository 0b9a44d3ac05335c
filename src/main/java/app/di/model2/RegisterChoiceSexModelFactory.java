package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.RegisterChoiceSexModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Each call to get() yields a new RegisterChoiceSexModel, wired with the current values of the
 * data manager, Gson and Application providers.
 */
public final class RegisterChoiceSexModelFactory implements b_2<RegisterChoiceSexModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public RegisterChoiceSexModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterChoiceSexModel get() {
    RegisterChoiceSexModel instance = new RegisterChoiceSexModel(dataManagerProvider.get());
    // These two setters run only after the constructor, so nothing the constructor does may depend
    // on Gson or Application.
    RegisterChoiceSexModelInjector.injectGson(instance, gsonProvider.get());
    RegisterChoiceSexModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterChoiceSexModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new RegisterChoiceSexModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
