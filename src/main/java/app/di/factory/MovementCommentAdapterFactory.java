/*
 * Hands out a MovementCommentAdapter obtained from
 * MovementCommentModule.provideMovementCommentAdapter on each get, through a static method usable
 * without a factory.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementCommentAdapterFactory implements Factory<MovementCommentAdapter> {
  public final MovementCommentModule module;

  public MovementCommentAdapterFactory(MovementCommentModule module) {
    this.module = module;
  }

  @Override
  public MovementCommentAdapter get() {
    return provideMovementCommentAdapter(module);
  }

  public static MovementCommentAdapterFactory create(MovementCommentModule module) {
    return new MovementCommentAdapterFactory(module);
  }

  /**
   * No caching happens here, so adapter reuse depends on the module; a null adapter throws
   * NullPointerException with the message below.
   */
  public static MovementCommentAdapter provideMovementCommentAdapter(MovementCommentModule instance) {
    MovementCommentAdapter adapter = instance.provideMovementCommentAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
