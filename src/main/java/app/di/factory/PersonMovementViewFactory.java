/*
 * Hands out ReportView objects from PersonMovementModule.getView(), with get() and the static
 * getView() sharing one null-checked path.
 */
package app.di.factory;

import app.mvp.contract.ReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PersonMovementModule.getView() again; nothing is cached here.
 */
public final class PersonMovementViewFactory implements Factory<ReportView> {
  public final PersonMovementModule module;

  public PersonMovementViewFactory(PersonMovementModule module) {
    this.module = module;
  }

  @Override
  public ReportView get() {
    return getView(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static PersonMovementViewFactory create(PersonMovementModule module) {
    return new PersonMovementViewFactory(module);
  }

  public static ReportView getView(PersonMovementModule instance) {
    // A null view becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
