/*
 * Supplies ScheduleView from MovementOtherDetailModule.provideView. MovementOtherDetailFactory
 * uses the same module type to build the ScheduleModel.
 */
package app.di.factory;

import app.mvp.contract.ScheduleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementOtherDetailServiceFactory implements Factory<ScheduleView> {
  public final MovementOtherDetailModule module;

  public MovementOtherDetailServiceFactory(MovementOtherDetailModule module) {
    this.module = module;
  }

  @Override
  public ScheduleView get() {
    return proxyProvideMovementOtherDetailService(module);
  }

  public static MovementOtherDetailServiceFactory create(MovementOtherDetailModule module) {
    return new MovementOtherDetailServiceFactory(module);
  }

  /**
   * Each get() call goes back to the module, and a null view is turned into NullPointerException
   * with the quoted message.
   */
  public static ScheduleView proxyProvideMovementOtherDetailService(
      MovementOtherDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
