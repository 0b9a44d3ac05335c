/*
 * Provides a QuizView by asking SquareAttentionMovementModule.provideView for it on every get()
 * call. The factory stores only the module it was created with.
 */
package app.di.factory;

import app.mvp.contract.QuizView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareAttentionMovementViewFactory implements Factory<QuizView> {
  public final SquareAttentionMovementModule module;

  public SquareAttentionMovementViewFactory(SquareAttentionMovementModule module) {
    this.module = module;
  }

  @Override
  public QuizView get() {
    return proxyProvideView(module);
  }

  public static SquareAttentionMovementViewFactory create(SquareAttentionMovementModule module) {
    return new SquareAttentionMovementViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the message below.
   */
  public static QuizView proxyProvideView(SquareAttentionMovementModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
