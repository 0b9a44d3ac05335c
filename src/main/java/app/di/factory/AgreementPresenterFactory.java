package app.di.factory;

import app.mvp.contract.NoticeApi;
import com.jalverex.chat.mvp.model.AgreementModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes an AgreementModel as a NoticeApi after handing it to the AgreementModule.
 */
public final class AgreementPresenterFactory implements b_2<NoticeApi> {
  public final AgreementModule module;

  public final a_2<AgreementModel> modelProvider;

  public AgreementPresenterFactory(AgreementModule module,
      a_2<AgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AgreementPresenterFactory create(AgreementModule module,
      a_2<AgreementModel> modelProvider) {
    return new AgreementPresenterFactory(module, modelProvider);
  }

  /**
   * The model argument is what is returned; the cast throws ClassCastException if it does not
   * implement NoticeApi.
   */
  public static NoticeApi proxyProvideModel(AgreementModule instance, AgreementModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (NoticeApi) model;
  }

  @Override public NoticeApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
