/*
 * Provides an ArrayList of fragments by delegating each get() to StoreModule.provideFragments. The
 * list is passed on exactly as returned, with no copying here.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentListFactory implements Factory<ArrayList<Fragment>> {
  public final StoreModule module;

  public FragmentListFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    return proxyProvideFragmentList(module);
  }

  public static FragmentListFactory create(StoreModule module) {
    return new FragmentListFactory(module);
  }

  /**
   * Only a null list is rejected; an empty list passes the check unchanged.
   */
  public static ArrayList<Fragment> proxyProvideFragmentList(StoreModule instance) {
    return Preconditions.checkNotNull(instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
