/*
 * Dagger factory that supplies the ArrayList of Fragment built by
 * LiveMainModule.provideFragments(); an empty list passes, and only null is refused.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls LiveMainModule.provideFragments() again; nothing is cached here.
 */
public final class FragmentListFactory2 implements Factory<ArrayList<Fragment>> {
  public final LiveMainModule module;

  public FragmentListFactory2(LiveMainModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    return provideFragments(module);
  }

  public static FragmentListFactory2 create(LiveMainModule module) {
    return new FragmentListFactory2(module);
  }

  /**
   * A null list raises a NullPointerException with the message below; otherwise the list object is
   * returned exactly as the module gave it.
   */
  public static ArrayList<Fragment> provideFragments(LiveMainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
