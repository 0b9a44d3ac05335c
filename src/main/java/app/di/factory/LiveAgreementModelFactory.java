package app.di.factory;

import com.jalverex.chat.mvp.model.LiveAgreementModel;

import app.mvp.contract.BankModel;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes LiveAgreementModel as BankModel. LiveAgreementModule also supplies the BankView2 in
 * LiveAgreementViewFactory.
 */
public final class LiveAgreementModelFactory implements b_2<BankModel> {
  public final LiveAgreementModule module;

  public final a_2<LiveAgreementModel> modelProvider;

  public LiveAgreementModelFactory(LiveAgreementModule module,
      a_2<LiveAgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static LiveAgreementModelFactory create(LiveAgreementModule module,
      a_2<LiveAgreementModel> modelProvider) {
    return new LiveAgreementModelFactory(module, modelProvider);
  }

  public static BankModel provideModel(LiveAgreementModule instance, LiveAgreementModel model) {
    // The module's return value is dropped. The model given in is returned unchanged.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
