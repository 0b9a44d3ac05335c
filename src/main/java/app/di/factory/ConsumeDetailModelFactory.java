package app.di.factory;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;

import app.mvp.contract.LiveGiftModelBase;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes ConsumeDetailModel as LiveGiftModelBase, querying modelProvider on every get() rather
 * than keeping one model.
 */
public final class ConsumeDetailModelFactory implements b_2<LiveGiftModelBase> {
  public final ConsumeDetailModule module;

  public final a_2<ConsumeDetailModel> modelProvider;

  public ConsumeDetailModelFactory(ConsumeDetailModule module,
      a_2<ConsumeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveGiftModelBase get() {
    return provideModel(module, modelProvider.get());
  }

  public static ConsumeDetailModelFactory create(ConsumeDetailModule module,
      a_2<ConsumeDetailModel> modelProvider) {
    return new ConsumeDetailModelFactory(module, modelProvider);
  }

  public static LiveGiftModelBase provideModel(ConsumeDetailModule instance,
      ConsumeDetailModel model) {
    // Whatever the module returns is discarded. The null rule and the return both apply to the
    // model passed in.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
