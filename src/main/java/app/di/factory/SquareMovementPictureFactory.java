/*
 * Supplies a SearchApi implemented by a SquareMovementPictureListModel. Each get() takes the model
 * from the provider, passes it to the module's provideModel, and returns that same instance once
 * it is known to be non-null. The factory keeps no built instance, so whether callers share one
 * model is decided by the provider's scope.
 */
package app.di.factory;

import app.mvp.contract.SearchApi;
import com.jalverex.chat.mvp.model.SquareMovementPictureListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquareMovementPictureFactory implements Factory<SearchApi> {
    public final SquareMovementPictureListModule module;
    /**
     * Provider of the concrete model; it is asked again on every get().
     */
    public final Provider<SquareMovementPictureListModel> modelProvider;

    public SquareMovementPictureFactory(SquareMovementPictureListModule squareMovementPictureListModule, Provider<SquareMovementPictureListModel> provider) {
        this.module = squareMovementPictureListModule;
        this.modelProvider = provider;
    }

    public static SquareMovementPictureFactory create(SquareMovementPictureListModule squareMovementPictureListModule, Provider<SquareMovementPictureListModel> provider) {
        return new SquareMovementPictureFactory(squareMovementPictureListModule, provider);
    }

    public static SearchApi provideSquareMovementPicture(SquareMovementPictureListModule squareMovementPictureListModule, SquareMovementPictureListModel squareMovementPictureListModel) {
        // This call matters only for its effect on the module; its return value is ignored.
        squareMovementPictureListModule.provideModel(squareMovementPictureListModel);
        // If the provider gave null, a NullPointerException with this message stops injection
        // here.
        return (SearchApi) Preconditions.checkNotNull(squareMovementPictureListModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SearchApi get() {
        // Argument order means the provider runs first, so if it fails the module is never called.
        return provideSquareMovementPicture(this.module, this.modelProvider.get());
    }
}
