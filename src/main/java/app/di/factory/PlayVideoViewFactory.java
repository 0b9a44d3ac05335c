/*
 * Supplies the BankView held by a PlayVideoModule to Dagger, read through getView on each request.
 */
package app.di.factory;

import app.mvp.contract.BankView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayVideoViewFactory implements Factory<BankView> {
  public final PlayVideoModule module;

  public PlayVideoViewFactory(PlayVideoModule module) {
    this.module = module;
  }

  @Override
  public BankView get() {
    return providePlayVideoView(module);
  }

  public static PlayVideoViewFactory create(PlayVideoModule module) {
    return new PlayVideoViewFactory(module);
  }

  public static BankView providePlayVideoView(PlayVideoModule instance) {
    // If getView returns null, checkNotNull throws NullPointerException with this message;
    // otherwise the view passes through unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
