/*
 * Supplies a MatchView by calling the stored MatchModule's provideView() through the static
 * provideView(), which refuses a null result.
 */
package app.di.factory;

import app.mvp.contract.MatchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MatchModule.provideView() again; nothing is cached here.
 */
public final class UserProfileFactory implements Factory<MatchView> {
  public final MatchModule module;

  public UserProfileFactory(MatchModule module) {
    this.module = module;
  }

  @Override
  public MatchView get() {
    return provideView(module);
  }

  public static UserProfileFactory create(MatchModule module) {
    return new UserProfileFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the quoted message when the module returns null.
   */
  public static MatchView provideView(MatchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
