/*
 * Delivers SpareView instances from RegisterChoiceAgeModule.getView(). get() routes through the
 * static getView(), which enforces that the module never hands back null.
 */
package app.di.factory;

import app.mvp.contract.SpareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls RegisterChoiceAgeModule.getView() again; nothing is cached here.
 */
public final class RegisterChoiceAgeViewFactory implements Factory<SpareView> {
  public final RegisterChoiceAgeModule module;

  public RegisterChoiceAgeViewFactory(RegisterChoiceAgeModule module) {
    this.module = module;
  }

  @Override
  public SpareView get() {
    return getView(module);
  }

  public static RegisterChoiceAgeViewFactory create(RegisterChoiceAgeModule module) {
    // Static shorthand for the constructor with the same module.
    return new RegisterChoiceAgeViewFactory(module);
  }

  public static SpareView getView(RegisterChoiceAgeModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
