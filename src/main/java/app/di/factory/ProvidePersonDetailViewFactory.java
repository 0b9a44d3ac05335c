/*
 * Supplies the UserView returned by PersonDetailModule.getView(), adapted to Dagger's Factory.
 * get() forwards to providePersonDetailView. create() builds the factory.
 */
package app.di.factory;

import app.mvp.contract.UserView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link PersonDetailModule#getView()} 的 {@link UserView}.
 */
public final class ProvidePersonDetailViewFactory implements Factory<UserView> {
    public final PersonDetailModule module;

    public ProvidePersonDetailViewFactory(PersonDetailModule module) {
        this.module = module;
    }

    @Override public UserView get() {
        return providePersonDetailView(module);
    }

    public static ProvidePersonDetailViewFactory create(PersonDetailModule module) {
        return new ProvidePersonDetailViewFactory(module);
    }

    public static UserView providePersonDetailView(PersonDetailModule instance) {
        // Each call queries getView() again; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
