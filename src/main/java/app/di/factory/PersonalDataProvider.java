/*
 * Supplies a TagModel by fetching a PersonalDataModel from modelProvider, passing it to
 * PersonalDataModule's provideModel, and returning it cast to TagModel.
 */
package app.di.factory;

import app.mvp.contract.TagModel;
import com.jalverex.chat.di.module.PersonalDataModule;
import com.jalverex.chat.mvp.model.PersonalDataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalDataProvider implements Factory<TagModel> {
    public final PersonalDataModule module;

    public final Provider<PersonalDataModel> modelProvider;

    public PersonalDataProvider(PersonalDataModule module,
                                Provider<PersonalDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TagModel get() {
        // Fetches one model per call and reuses the static provide, so both entry points behave
        // the same.
        return provide(module, modelProvider.get());
    }

    public static PersonalDataProvider create(PersonalDataModule module,
                                              Provider<PersonalDataModel> modelProvider) {
        return new PersonalDataProvider(module, modelProvider);
    }

    public static TagModel provide(PersonalDataModule instance, PersonalDataModel model) {
        // provideModel receives the model before checkNotNull rejects null with
        // NullPointerException; a model that is not a TagModel fails the cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (TagModel) model;
    }
}
