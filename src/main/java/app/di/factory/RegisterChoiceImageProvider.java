/*
 * Supplies a LiveGiftModel by taking a RegisterChoiceImageModel from modelProvider, passing it to
 * RegisterChoiceImageModule's provideModel, and returning that same model cast to LiveGiftModel.
 */
package app.di.factory;

import app.mvp.contract.LiveGiftModel;
import com.jalverex.chat.mvp.model.RegisterChoiceImageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterChoiceImageProvider implements Factory<LiveGiftModel> {
    public final RegisterChoiceImageModule module;

    /**
     * Asked once per get(); the factory stores this provider rather than a model, so any reuse of
     * the model depends on the provider's binding.
     */
    public final Provider<RegisterChoiceImageModel> modelProvider;

    public RegisterChoiceImageProvider(RegisterChoiceImageModule module,
                                       Provider<RegisterChoiceImageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveGiftModel get() {
        return provide(module, modelProvider.get());
    }

    public static RegisterChoiceImageProvider create(RegisterChoiceImageModule module,
                                                     Provider<RegisterChoiceImageModel> modelProvider) {
        return new RegisterChoiceImageProvider(module, modelProvider);
    }

    public static LiveGiftModel provide(RegisterChoiceImageModule instance,
                                        RegisterChoiceImageModel model) {
        // The module call comes before the null check, so provideModel also sees null;
        // checkNotNull then throws NullPointerException, and the cast throws ClassCastException
        // for a model that is not a LiveGiftModel.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (LiveGiftModel) model;
    }
}
