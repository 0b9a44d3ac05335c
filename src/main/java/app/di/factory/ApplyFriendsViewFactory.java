/*
 * Supplies the TopicView2 held by an ApplyFriendsModule to Dagger, calling the module's getView on
 * each request and stopping on null.
 */
package app.di.factory;

import app.mvp.contract.TopicView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyFriendsViewFactory implements Factory<TopicView2> {
    public final ApplyFriendsModule module;

    public ApplyFriendsViewFactory(ApplyFriendsModule module) {
        this.module = module;
    }

    @Override
    public TopicView2 get() {
        // Nothing is cached, so every get() asks the module again and returns whatever getView
        // gives at that moment.
        return provideApplyFriendsView(module);
    }

    public static ApplyFriendsViewFactory create(ApplyFriendsModule module) {
        return new ApplyFriendsViewFactory(module);
    }

    public static TopicView2 provideApplyFriendsView(ApplyFriendsModule instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
