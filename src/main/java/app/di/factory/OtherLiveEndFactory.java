/*
 * Exposes an OtherLiveEndModel as LiveRoomModel. Each get() takes a model from modelProvider,
 * calls OtherLiveEndModule.provideModel with it, then null-checks and casts it. Whatever the
 * module does with it, the returned object is the injected model.
 */
package app.di.factory;

import app.mvp.contract.LiveRoomModel;
import com.jalverex.chat.mvp.model.OtherLiveEndModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherLiveEndFactory implements Factory<LiveRoomModel> {
  public final OtherLiveEndModule module;

  public final Provider<OtherLiveEndModel> modelProvider;

  public OtherLiveEndFactory(
      OtherLiveEndModule module, Provider<OtherLiveEndModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomModel get() {
    return proxyProvideOtherLiveEnd(module, modelProvider.get());
  }

  public static OtherLiveEndFactory create(OtherLiveEndModule module,
      Provider<OtherLiveEndModel> modelProvider) {
    return new OtherLiveEndFactory(module, modelProvider);
  }

  /**
   * Null input reaches provideModel first, then checkNotNull throws. A model that is not a
   * LiveRoomModel fails at the cast with ClassCastException.
   */
  public static LiveRoomModel proxyProvideOtherLiveEnd(OtherLiveEndModule instance,
      OtherLiveEndModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LiveRoomModel) model;
  }
}
