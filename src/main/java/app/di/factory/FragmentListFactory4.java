/*
 * Supplies the ArrayList of Fragments that GoodsManagementModule builds, calling the module on
 * each get() and throwing NullPointerException if it returns null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentListFactory4 implements Factory<ArrayList<Fragment>> {
  public final GoodsManagementModule module;

  public FragmentListFactory4(GoodsManagementModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    return proxyProvideFragments(module);
  }

  public static FragmentListFactory4 create(GoodsManagementModule module) {
    return new FragmentListFactory4(module);
  }

  /**
   * Only null is rejected: an empty list passes through unchanged, and the same list object the
   * module returned is handed back, not a copy.
   */
  public static ArrayList<Fragment> proxyProvideFragments(GoodsManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
