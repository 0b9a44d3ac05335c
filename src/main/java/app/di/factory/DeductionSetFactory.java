/*
 * Supplies a ChatModel2 by taking a DeductionSetModel from the provider, letting the module's
 * provideModel see it, and returning that same object after a null check. No instance is kept
 * between calls.
 */
package app.di.factory;

import app.mvp.contract.ChatModel2;
import com.jalverex.chat.mvp.model.DeductionSetModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeductionSetFactory implements Factory<ChatModel2> {
    public final DeductionSetModule module;
    public final Provider<DeductionSetModel> modelProvider;

    public DeductionSetFactory(DeductionSetModule deductionSetModule, Provider<DeductionSetModel> provider) {
        this.module = deductionSetModule;
        this.modelProvider = provider;
    }

    public static DeductionSetFactory create(DeductionSetModule deductionSetModule, Provider<DeductionSetModel> provider) {
        return new DeductionSetFactory(deductionSetModule, provider);
    }

    public static ChatModel2 provideDeductionSet(DeductionSetModule deductionSetModule, DeductionSetModel deductionSetModel) {
        // The module call runs for its effect only; its result is not used.
        deductionSetModule.provideModel(deductionSetModel);
        // The returned object is the provider's model itself, so a null from the provider ends in
        // a NullPointerException here.
        return (ChatModel2) Preconditions.checkNotNull(deductionSetModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ChatModel2 get() {
        // The model is fetched first; a failure in the provider stops the call before the module
        // step.
        return provideDeductionSet(this.module, this.modelProvider.get());
    }
}
