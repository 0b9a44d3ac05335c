/*
 * Supplies the ProfileEditView from PersonalDataModule, the same module that
 * BaseSuperAdapterProvider asks for the tag adapter and PersonalDataProvider asks for the model.
 */
package app.di.factory;

import app.mvp.contract.ProfileEditView;
import com.jalverex.chat.di.module.PersonalDataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataViewProvider implements Factory<ProfileEditView> {
    public final PersonalDataModule module;

    public PersonalDataViewProvider(PersonalDataModule module) {
        this.module = module;
    }

    @Override
    public ProfileEditView get() {
        return provide(module);
    }

    public static PersonalDataViewProvider create(PersonalDataModule module) {
        return new PersonalDataViewProvider(module);
    }

    public static ProfileEditView provide(PersonalDataModule instance) {
        // provideView is called on every request; a null view throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
