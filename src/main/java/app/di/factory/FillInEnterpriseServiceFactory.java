/*
 * Supplies StoryView from FillInEnterpriseInformationModule.provideView.
 * FillInEnterpriseInformationFactory uses the same module type to build the LiveRoomService.
 */
package app.di.factory;

import app.mvp.contract.StoryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillInEnterpriseServiceFactory implements Factory<StoryView> {
  public final FillInEnterpriseInformationModule module;

  public FillInEnterpriseServiceFactory(FillInEnterpriseInformationModule module) {
    this.module = module;
  }

  @Override
  public StoryView get() {
    return proxyProvideFillInEnterpriseService(module);
  }

  public static FillInEnterpriseServiceFactory create(FillInEnterpriseInformationModule module) {
    return new FillInEnterpriseServiceFactory(module);
  }

  /**
   * get() calls this each time, and a null view is rejected with NullPointerException rather than
   * injected.
   */
  public static StoryView proxyProvideFillInEnterpriseService(
      FillInEnterpriseInformationModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
