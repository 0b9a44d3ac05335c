/*
 * Supplies a MovementService implemented by a MovementPictureVideoListModel. On each get() the
 * model is taken from the provider, passed to the module's provideModel, and returned as is once
 * it is known to be non-null. The factory holds only the module and the provider, so any sharing
 * of instances comes from the provider's scope.
 */
package app.di.factory;

import app.mvp.contract.MovementService;
import com.jalverex.chat.mvp.model.MovementPictureVideoListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementPictureVideoListFactory implements Factory<MovementService> {
    public final MovementPictureVideoListModule module;
    /**
     * Provider of the concrete model; it is asked again on every get().
     */
    public final Provider<MovementPictureVideoListModel> modelProvider;

    public MovementPictureVideoListFactory(MovementPictureVideoListModule movementPictureVideoListModule, Provider<MovementPictureVideoListModel> provider) {
        this.module = movementPictureVideoListModule;
        this.modelProvider = provider;
    }

    public static MovementPictureVideoListFactory create(MovementPictureVideoListModule movementPictureVideoListModule, Provider<MovementPictureVideoListModel> provider) {
        return new MovementPictureVideoListFactory(movementPictureVideoListModule, provider);
    }

    public static MovementService provideMovementPictureVideoList(MovementPictureVideoListModule movementPictureVideoListModule, MovementPictureVideoListModel movementPictureVideoListModel) {
        // This runs for its effect on the module only; its result is not used.
        movementPictureVideoListModule.provideModel(movementPictureVideoListModel);
        // If the model is null, a NullPointerException with this message stops injection here.
        return (MovementService) Preconditions.checkNotNull(movementPictureVideoListModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MovementService get() {
        // The provider is called before the module step, so a provider failure leaves the module
        // untouched.
        return provideMovementPictureVideoList(this.module, this.modelProvider.get());
    }
}
