/*
 * Supplies the MessageView held by a MovementMessageListModule to Dagger; get() delegates to the
 * static helper, which reads getView and null-checks the result.
 */
package app.di.factory;

import app.mvp.contract.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementMessageListViewFactory implements Factory<MessageView> {
    public final MovementMessageListModule module;

    public MovementMessageListViewFactory(MovementMessageListModule module) {
        this.module = module;
    }

    @Override
    public MessageView get() {
        return provideMovementMessageListView(module);
    }

    public static MovementMessageListViewFactory create(MovementMessageListModule module) {
        return new MovementMessageListViewFactory(module);
    }

    public static MessageView provideMovementMessageListView(MovementMessageListModule instance) {
        // Nothing is cached, so each injection gets whatever getView returns at that moment, and a
        // null view throws NullPointerException.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
