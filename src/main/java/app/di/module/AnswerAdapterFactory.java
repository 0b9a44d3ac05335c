/*
 * Supplies an AnswerAdapter by calling MatchSetModule's provideAnswerAdapter() on every get(),
 * with no caching.
 */
package app.di.module;

import com.jalverex.chat.mvp.ui.adapter.AnswerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerAdapterFactory implements Factory<AnswerAdapter> {
    public final MatchSetModule module;

    public AnswerAdapterFactory(MatchSetModule module) {
        this.module = module;
    }

    @Override
    public AnswerAdapter get() {
        // Delegates to the static method, so factory callers and direct static callers get the
        // same null check.
        return provideAnswerAdapter(module);
    }

    public static AnswerAdapterFactory create(MatchSetModule module) {
        return new AnswerAdapterFactory(module);
    }

    public static AnswerAdapter provideAnswerAdapter(MatchSetModule instance) {
        // A null adapter throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(instance.provideAnswerAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
