/*
 * Supplies PlainListView from AudioVideoCommunicationModule.provideView, the same module type
 * AudioVideoCommunicationFactory uses for the model. Each get() calls the module again.
 */
package app.di.factory;

import app.mvp.contract.PlainListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioVideoCommunicationServiceFactory implements Factory<PlainListView> {
  public final AudioVideoCommunicationModule module;

  public AudioVideoCommunicationServiceFactory(AudioVideoCommunicationModule module) {
    this.module = module;
  }

  @Override
  public PlainListView get() {
    return proxyProvideAudioVideoCommunicationService(module);
  }

  public static AudioVideoCommunicationServiceFactory create(AudioVideoCommunicationModule module) {
    return new AudioVideoCommunicationServiceFactory(module);
  }

  /**
   * A null from provideView becomes a NullPointerException carrying the quoted message, so the
   * failure surfaces at injection rather than later.
   */
  public static PlainListView proxyProvideAudioVideoCommunicationService(
      AudioVideoCommunicationModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
