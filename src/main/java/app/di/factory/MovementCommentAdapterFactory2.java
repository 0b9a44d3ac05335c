/*
 * Feeds MovementCommentAdapter instances into injection through MoreReplayModule. The instance
 * get() forwards to the static provideMovementCommentAdapter(), which any caller may also use
 * directly with its own module.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MoreReplayModule.provideMovementCommentAdapter() again; nothing is cached here.
 */
public final class MovementCommentAdapterFactory2 implements Factory<MovementCommentAdapter> {
  public final MoreReplayModule module;

  public MovementCommentAdapterFactory2(MoreReplayModule module) {
    this.module = module;
  }

  @Override
  public MovementCommentAdapter get() {
    return provideMovementCommentAdapter(module);
  }

  public static MovementCommentAdapterFactory2 create(MoreReplayModule module) {
    return new MovementCommentAdapterFactory2(module);
  }

  public static MovementCommentAdapter provideMovementCommentAdapter(MoreReplayModule instance) {
    // A null return from the module becomes a NullPointerException with this message, so callers
    // of either path never see null.
    return Preconditions.checkNotNull(
        instance.provideMovementCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
