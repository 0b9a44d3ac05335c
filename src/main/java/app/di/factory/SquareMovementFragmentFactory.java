/*
 * Supplies a Fragment from MainModule.provideSquareMovementFragment on each get, guarding against
 * null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareMovementFragmentFactory implements Factory<Fragment> {
  public final MainModule module;

  public SquareMovementFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideSquareMovementFragment(module);
  }

  public static SquareMovementFragmentFactory create(MainModule module) {
    return new SquareMovementFragmentFactory(module);
  }

  /**
   * Static so only a module is needed; every call reaches the module, and a null fragment throws
   * NullPointerException with the fixed message.
   */
  public static Fragment provideSquareMovementFragment(MainModule instance) {
    Fragment fragment = instance.provideSquareMovementFragment();
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
