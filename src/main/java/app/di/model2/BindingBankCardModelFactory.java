package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingBankCardModel;
import com.google.gson.Gson;

import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Every get() builds a distinct BindingBankCardModel. The data manager, Gson and Application
 * providers are each queried once per call.
 */
public final class BindingBankCardModelFactory implements b_2<BindingBankCardModel> {
  public final a_2<j_2> dataManagerProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public BindingBankCardModelFactory(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindingBankCardModel get() {
    BindingBankCardModel instance = new BindingBankCardModel(dataManagerProvider.get());
    // These setters run after the constructor has returned, so the BindingBankCardModel
    // constructor cannot yet use Gson or Application.
    BindingBankCardModelInjector.injectGson(instance, gsonProvider.get());
    BindingBankCardModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindingBankCardModelFactory create(
      a_2<j_2> dataManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The argument order matches the constructor: data manager, then Gson, then Application.
    return new BindingBankCardModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
