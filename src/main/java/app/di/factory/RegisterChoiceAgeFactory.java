/*
 * Supplies an EmptyAuxModel backed by a RegisterChoiceAgeModel. The model is taken from the
 * provider, handed to the module's provideModel, and then returned unchanged if it is non-null.
 * The factory stores only the module and the provider, so every get() builds the chain again.
 */
package app.di.factory;

import app.mvp.contract.EmptyAuxModel;
import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterChoiceAgeFactory implements Factory<EmptyAuxModel> {
    public final RegisterChoiceAgeModule module;
    /**
     * Provider of the concrete model; it is called once per get().
     */
    public final Provider<RegisterChoiceAgeModel> modelProvider;

    public RegisterChoiceAgeFactory(RegisterChoiceAgeModule registerChoiceAgeModule, Provider<RegisterChoiceAgeModel> provider) {
        this.module = registerChoiceAgeModule;
        this.modelProvider = provider;
    }

    public static RegisterChoiceAgeFactory create(RegisterChoiceAgeModule registerChoiceAgeModule, Provider<RegisterChoiceAgeModel> provider) {
        return new RegisterChoiceAgeFactory(registerChoiceAgeModule, provider);
    }

    public static EmptyAuxModel provideRegisterChoiceAge(RegisterChoiceAgeModule registerChoiceAgeModule, RegisterChoiceAgeModel registerChoiceAgeModel) {
        // This call exists for its effect on the module; its result is not used.
        registerChoiceAgeModule.provideModel(registerChoiceAgeModel);
        // If the provider returned null, checkNotNull throws NullPointerException with this
        // message.
        return (EmptyAuxModel) Preconditions.checkNotNull(registerChoiceAgeModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public EmptyAuxModel get() {
        // The model is fetched before the module step, so a provider failure skips the module
        // entirely.
        return provideRegisterChoiceAge(this.module, this.modelProvider.get());
    }
}
