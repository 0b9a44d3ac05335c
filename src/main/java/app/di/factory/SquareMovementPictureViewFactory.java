/*
 * Exposes the MovementFeedView held by SquareMovementPictureListModule. Each get() reads getView()
 * again with no caching and throws instead of returning null.
 */
package app.di.factory;

import app.mvp.contract.MovementFeedView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareMovementPictureViewFactory implements Factory<MovementFeedView> {
    public final SquareMovementPictureListModule module;

    public SquareMovementPictureViewFactory(SquareMovementPictureListModule squareMovementPictureListModule) {
        this.module = squareMovementPictureListModule;
    }

    public static SquareMovementPictureViewFactory create(SquareMovementPictureListModule squareMovementPictureListModule) {
        return new SquareMovementPictureViewFactory(squareMovementPictureListModule);
    }

    public static MovementFeedView provideSquareMovementPictureView(SquareMovementPictureListModule squareMovementPictureListModule) {
        // A null view becomes a NullPointerException with this message. The static method can be
        // called with just a module and no factory instance.
        return (MovementFeedView) Preconditions.checkNotNull(squareMovementPictureListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MovementFeedView get() {
        return provideSquareMovementPictureView(this.module);
    }
}
