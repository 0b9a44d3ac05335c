/*
 * Supplies an ActivityView3 from the held RegisterChoiceModule on each get. Because
 * proxyProvideView is static, callers can also obtain the view from a module directly, without
 * building the factory.
 */
package app.di.factory;

import app.mvp.contract.ActivityView3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFactory implements Factory<ActivityView3> {
  public final RegisterChoiceModule module;

  public ChatFactory(RegisterChoiceModule module) {
    this.module = module;
  }

  public static ChatFactory create(RegisterChoiceModule module) {
    return new ChatFactory(module);
  }

  public static ActivityView3 proxyProvideView(RegisterChoiceModule instance) {
    ActivityView3 view = instance.provideView();
    // A null view from provideView ends here in NullPointerException with this message.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public ActivityView3 get() {
    return proxyProvideView(module);
  }
}
