/*
 * Exposes the MovementDetailView held by MovementPictureVideoListModule. Each get() reads
 * getView() again with no caching and rejects null.
 */
package app.di.factory;

import app.mvp.contract.MovementDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementPictureVideoListViewFactory implements Factory<MovementDetailView> {
    public final MovementPictureVideoListModule module;

    public MovementPictureVideoListViewFactory(MovementPictureVideoListModule movementPictureVideoListModule) {
        this.module = movementPictureVideoListModule;
    }

    public static MovementPictureVideoListViewFactory create(MovementPictureVideoListModule movementPictureVideoListModule) {
        return new MovementPictureVideoListViewFactory(movementPictureVideoListModule);
    }

    public static MovementDetailView provideMovementPictureVideoListView(MovementPictureVideoListModule movementPictureVideoListModule) {
        // If the module holds no view, this throws NullPointerException with this message instead
        // of injecting null. Being static, it can be used with just a module and no factory
        // instance.
        return (MovementDetailView) Preconditions.checkNotNull(movementPictureVideoListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MovementDetailView get() {
        return provideMovementPictureVideoListView(this.module);
    }
}
