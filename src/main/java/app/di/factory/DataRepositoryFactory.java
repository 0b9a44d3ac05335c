/*
 * Supplies ImageWallPickView by calling ImageWallModule.provideView on every get(), with no
 * caching or scoping in this class.
 */
package app.di.factory;

import app.mvp.contract.ImageWallPickView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryFactory implements Factory<ImageWallPickView> {
  public final ImageWallModule module;

  public DataRepositoryFactory(ImageWallModule module) {
    this.module = module;
  }

  @Override
  public ImageWallPickView get() {
    return proxyProvideDataRepository(module);
  }

  public static DataRepositoryFactory create(ImageWallModule module) {
    return new DataRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message when provideView returns null. Otherwise
   * the same reference the module returned is handed to the injection site.
   */
  public static ImageWallPickView proxyProvideDataRepository(ImageWallModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
