/*
 * Supplies LiveEndView2 from OtherLiveEndModule.provideView, the same module type
 * OtherLiveEndFactory uses for the model.
 */
package app.di.factory;

import app.mvp.contract.LiveEndView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherLiveEndServiceFactory implements Factory<LiveEndView2> {
  public final OtherLiveEndModule module;

  public OtherLiveEndServiceFactory(OtherLiveEndModule module) {
    this.module = module;
  }

  @Override
  public LiveEndView2 get() {
    return proxyProvideOtherLiveEndService(module);
  }

  public static OtherLiveEndServiceFactory create(OtherLiveEndModule module) {
    return new OtherLiveEndServiceFactory(module);
  }

  /**
   * get() calls this on every request without caching. A null view throws NullPointerException
   * with the quoted message.
   */
  public static LiveEndView2 proxyProvideOtherLiveEndService(OtherLiveEndModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
