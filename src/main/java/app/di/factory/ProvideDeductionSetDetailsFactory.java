/*
 * Supplies a CartModel by resolving a DeductionSetDetailsModel from modelProvider and routing it
 * through DeductionSetDetailsModule.provideModel. get() is the Dagger entry point and forwards to
 * the static provideDeductionSetDetails, which also serves callers that already hold a module and
 * a model. create() wraps the module and the provider in a new factory.
 */
package app.di.factory;

import app.mvp.contract.CartModel;
import com.jalverex.chat.mvp.model.DeductionSetDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link DeductionSetDetailsModule#provideModel(DeductionSetDetailsModel)} 的 {@link CartModel}.
 */
public final class ProvideDeductionSetDetailsFactory implements Factory<CartModel> {
    public final DeductionSetDetailsModule module;
    public final Provider<DeductionSetDetailsModel> modelProvider;

    public ProvideDeductionSetDetailsFactory(DeductionSetDetailsModule module, Provider<DeductionSetDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public CartModel get() {
        // Makes one provider lookup per call; this factory caches no value.
        return provideDeductionSetDetails(module, modelProvider.get());
    }

    public static ProvideDeductionSetDetailsFactory create(DeductionSetDetailsModule module, Provider<DeductionSetDetailsModel> modelProvider) {
        return new ProvideDeductionSetDetailsFactory(module, modelProvider);
    }

    public static CartModel provideDeductionSetDetails(DeductionSetDetailsModule instance, DeductionSetDetailsModel model) {
        // Called only for its effect; the method's result is the same model object after
        // checkNotNull.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
