/*
 * Supplies the RankView returned by SquareMovementModule.getView() through a Dagger Factory.
 * create() builds the factory, and get() forwards to the static provideSquareMovementView.
 */
package app.di.factory;

import app.mvp.contract.RankView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link SquareMovementModule#getView()} 的 {@link RankView}.
 */
public final class ProvideSquareMovementViewFactory implements Factory<RankView> {
    public final SquareMovementModule module;

    public ProvideSquareMovementViewFactory(SquareMovementModule module) {
        this.module = module;
    }

    @Override public RankView get() {
        return provideSquareMovementView(module);
    }

    public static ProvideSquareMovementViewFactory create(SquareMovementModule module) {
        return new ProvideSquareMovementViewFactory(module);
    }

    public static RankView provideSquareMovementView(SquareMovementModule instance) {
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
