/*
 * Supplies the ReplyView2 from SetLocationModule's provideView and rejects null; get() forwards to
 * the static provide.
 */
package app.di.factory;

import app.mvp.contract.ReplyView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetLocationViewProvider implements Factory<ReplyView2> {
    public final SetLocationModule module;

    public SetLocationViewProvider(SetLocationModule module) {
        this.module = module;
    }

    @Override
    public ReplyView2 get() {
        return provide(module);
    }

    public static SetLocationViewProvider create(SetLocationModule module) {
        return new SetLocationViewProvider(module);
    }

    public static ReplyView2 provide(SetLocationModule instance) {
        // The module is queried on every request, and a null view throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
