/*
 * Supplies the MovementSaveView held by MovementTextModule and rejects null; the constructor and
 * create() only store the module.
 */
package app.di.factory;

import app.mvp.contract.MovementSaveView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementTextViewProvider implements Factory<MovementSaveView> {
    public final MovementTextModule module;

    public MovementTextViewProvider(MovementTextModule module) {
        this.module = module;
    }

    @Override
    public MovementSaveView get() {
        return provide(module);
    }

    public static MovementTextViewProvider create(MovementTextModule module) {
        return new MovementTextViewProvider(module);
    }

    public static MovementSaveView provide(MovementTextModule instance) {
        // provideView is invoked on every request, and a null answer throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
