/*
 * Supplies a MatchUserAdapter from MatchModule's provideMatchUserAdapter() on every get(); the
 * factory keeps no result, so the module decides whether one adapter is shared.
 */
package app.di.module;

import com.jalverex.chat.mvp.ui.adapter.MatchUserAdapter;

import app.di.factory.MatchModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchUserAdapterFactory implements Factory<MatchUserAdapter> {
    public final MatchModule module;

    public MatchUserAdapterFactory(MatchModule module) {
        this.module = module;
    }

    @Override
    public MatchUserAdapter get() {
        return provideMatchUserAdapter(module);
    }

    public static MatchUserAdapterFactory create(MatchModule module) {
        return new MatchUserAdapterFactory(module);
    }

    public static MatchUserAdapter provideMatchUserAdapter(MatchModule instance) {
        // A null adapter throws NullPointerException carrying this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(instance.provideMatchUserAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
