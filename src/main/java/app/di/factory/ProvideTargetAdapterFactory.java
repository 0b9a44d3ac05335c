/*
 * Supplies the TargetAdapter from MovementCommentModule.provideTargetAdapter(), adapted to
 * Dagger's Factory. create() builds the factory around one module, and get() forwards to the
 * static provideTargetAdapter.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link MovementCommentModule#provideTargetAdapter()} 的 {@link TargetAdapter}.
 */
public final class ProvideTargetAdapterFactory implements Factory<TargetAdapter> {
    public final MovementCommentModule module;

    public ProvideTargetAdapterFactory(MovementCommentModule module) {
        this.module = module;
    }

    @Override public TargetAdapter get() {
        return provideTargetAdapter(module);
    }

    public static ProvideTargetAdapterFactory create(MovementCommentModule module) {
        return new ProvideTargetAdapterFactory(module);
    }

    public static TargetAdapter provideTargetAdapter(MovementCommentModule instance) {
        // Each get() calls the module again, so the module decides whether one adapter is reused;
        // a null throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideTargetAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
