/*
 * Supplies the BareService binding: get pulls a ChoiceModel from its provider and provideChoice
 * returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.BareService;
import com.jalverex.chat.mvp.model.ChoiceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoiceFactory implements Factory<BareService> {
    public final ChoiceModule module;
    public final Provider<ChoiceModel> modelProvider;

    public ChoiceFactory(ChoiceModule module, Provider<ChoiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChoiceFactory create(ChoiceModule module, Provider<ChoiceModel> modelProvider) {
        return new ChoiceFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same model instance after a null
     * check, so BareService is backed by the provider's ChoiceModel; a null model throws
     * NullPointerException.
     */
    public static BareService provideChoice(ChoiceModule module, ChoiceModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BareService get() {
        return provideChoice(module, modelProvider.get());
    }
}
