/*
 * Binds BankModel for Dagger: get takes a LiveAgreementModel from modelProvider, runs it through
 * LiveAgreementModule.provideModel and returns that object as the BankModel.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.LiveAgreementModel;

import app.mvp.contract.BankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveAgreementModelFactory implements Factory<BankModel> {
  public final LiveAgreementModule module;

  public final Provider<LiveAgreementModel> modelProvider;

  public LiveAgreementModelFactory(LiveAgreementModule module,
      Provider<LiveAgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankModel get() {
    // Each get pulls from modelProvider again; this factory holds no model of its own.
    return provideModel(module, modelProvider.get());
  }

  public static LiveAgreementModelFactory create(LiveAgreementModule module,
      Provider<LiveAgreementModel> modelProvider) {
    return new LiveAgreementModelFactory(module, modelProvider);
  }

  /**
   * Discards what the module call returns and null-checks the passed model instead, throwing
   * NullPointerException with the message below if it is null.
   */
  public static BankModel provideModel(LiveAgreementModule instance, LiveAgreementModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
