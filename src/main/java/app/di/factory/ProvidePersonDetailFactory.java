/*
 * Supplies a UserModel from a PersonDetailModel resolved through modelProvider and routed through
 * PersonDetailModule.provideModel. get() resolves the model and calls the static
 * providePersonDetail. create() builds the factory. PersonDetailModule also backs the helper and
 * view factories.
 */
package app.di.factory;

import app.mvp.contract.UserModel;
import com.jalverex.chat.mvp.model.PersonDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link PersonDetailModule#provideModel(PersonDetailModel)} 的 {@link UserModel}.
 */
public final class ProvidePersonDetailFactory implements Factory<UserModel> {
    public final PersonDetailModule module;
    public final Provider<PersonDetailModel> modelProvider;

    public ProvidePersonDetailFactory(PersonDetailModule module, Provider<PersonDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public UserModel get() {
        // The provider is dereferenced here, so a null provider only fails at this point.
        return providePersonDetail(module, modelProvider.get());
    }

    public static ProvidePersonDetailFactory create(PersonDetailModule module, Provider<PersonDetailModel> modelProvider) {
        return new ProvidePersonDetailFactory(module, modelProvider);
    }

    public static UserModel providePersonDetail(PersonDetailModule instance, PersonDetailModel model) {
        instance.provideModel(model);
        // The PersonDetailModel that was passed in is returned, typed as UserModel.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
