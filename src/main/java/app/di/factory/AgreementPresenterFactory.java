/*
 * Turns an AgreementModel into a NoticeApi. get draws a fresh value from modelProvider on each
 * call and passes it, with the module, to proxyProvideModel, which returns that same object.
 */
package app.di.factory;

import app.mvp.contract.NoticeApi;
import com.jalverex.chat.mvp.model.AgreementModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AgreementPresenterFactory implements Factory<NoticeApi> {
  public final AgreementModule module;

  public final Provider<AgreementModel> modelProvider;

  public AgreementPresenterFactory(AgreementModule module,
      Provider<AgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AgreementPresenterFactory create(AgreementModule module,
      Provider<AgreementModel> modelProvider) {
    return new AgreementPresenterFactory(module, modelProvider);
  }

  public static NoticeApi proxyProvideModel(AgreementModule instance, AgreementModel model) {
    // provideModel is called before the null check, so a null model is first passed to the module
    // and only rejected afterward.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the argument itself; the cast throws ClassCastException if this AgreementModel does
    // not implement NoticeApi.
    return (NoticeApi) model;
  }

  @Override public NoticeApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
