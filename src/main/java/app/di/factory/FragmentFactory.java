/*
 * Supplies a Fragment through MainModule.provideMessageFragment, called afresh on every get().
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<Fragment> {
  public final MainModule module;

  public FragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return proxyProvideFragment(module);
  }

  public static FragmentFactory create(MainModule module) {
    return new FragmentFactory(module);
  }

  /**
   * The binding is for plain Fragment but comes from the module's provideMessageFragment; a null
   * result throws NullPointerException.
   */
  public static Fragment proxyProvideFragment(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
