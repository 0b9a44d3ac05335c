/*
 * Supplies the UserConfigService binding: get pulls a MatchSetModel from its provider and
 * provideMatchSet returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.UserConfigService;
import com.jalverex.chat.mvp.model.MatchSetModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchSetFactory implements Factory<UserConfigService> {
    public final MatchSetModule module;
    public final Provider<MatchSetModel> modelProvider;

    public MatchSetFactory(MatchSetModule module, Provider<MatchSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MatchSetFactory create(MatchSetModule module, Provider<MatchSetModel> modelProvider) {
        return new MatchSetFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same model instance after a null
     * check. The UserConfigService is the provider's MatchSetModel, and null throws
     * NullPointerException.
     */
    public static UserConfigService provideMatchSet(MatchSetModule module, MatchSetModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserConfigService get() {
        return provideMatchSet(module, modelProvider.get());
    }
}
