/*
 * Supplies a Fragment from MainModule.provideMeFragment each time get is called, guarding against
 * a null fragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeFragmentFactory implements Factory<Fragment> {
  public final MainModule module;

  public MeFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideMeFragment(module);
  }

  public static MeFragmentFactory create(MainModule module) {
    return new MeFragmentFactory(module);
  }

  /**
   * Every call reaches the module; a null fragment raises NullPointerException carrying the
   * message below.
   */
  public static Fragment provideMeFragment(MainModule instance) {
    Fragment fragment = instance.provideMeFragment();
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
