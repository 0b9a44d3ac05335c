/*
 * Supplies the CommentView from MoreReplayModule's provideView and rejects null.
 */
package app.di.factory;

import app.mvp.contract.CommentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreReplayViewProvider implements Factory<CommentView> {
    public final MoreReplayModule module;

    public MoreReplayViewProvider(MoreReplayModule module) {
        this.module = module;
    }

    @Override
    public CommentView get() {
        // Forwards to the static provide, which holds all of the logic.
        return provide(module);
    }

    public static MoreReplayViewProvider create(MoreReplayModule module) {
        return new MoreReplayViewProvider(module);
    }

    public static CommentView provide(MoreReplayModule instance) {
        // The module is asked again on each call; a null view throws NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
