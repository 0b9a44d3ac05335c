/*
 * Exposes an AudioVideoCommunicationModel as the PlainModel contract. get() pulls a model from
 * modelProvider and passes it through the module's provideModel, then null-checks and casts that
 * same model. Nothing is cached here, so each get() yields whatever modelProvider yields at that
 * moment.
 */
package app.di.factory;

import app.mvp.contract.PlainModel;
import com.jalverex.chat.mvp.model.AudioVideoCommunicationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioVideoCommunicationFactory implements Factory<PlainModel> {
  public final AudioVideoCommunicationModule module;

  public final Provider<AudioVideoCommunicationModel> modelProvider;

  public AudioVideoCommunicationFactory(
      AudioVideoCommunicationModule module,
      Provider<AudioVideoCommunicationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlainModel get() {
    return proxyProvideAudioVideoCommunication(module, modelProvider.get());
  }

  public static AudioVideoCommunicationFactory create(AudioVideoCommunicationModule module,
      Provider<AudioVideoCommunicationModel> modelProvider) {
    return new AudioVideoCommunicationFactory(module, modelProvider);
  }

  /**
   * A null model still reaches provideModel before the check rejects it. A non-null model that
   * does not implement PlainModel fails at the cast with ClassCastException.
   */
  public static PlainModel proxyProvideAudioVideoCommunication(
      AudioVideoCommunicationModule instance, AudioVideoCommunicationModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (PlainModel) model;
  }
}
