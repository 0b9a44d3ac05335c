/*
 * Supplies a SettingsModel2 by fetching a WealthTakModel from modelProvider, passing it to
 * WealthTakModule's provideModel, and returning that model cast to SettingsModel2.
 */
package app.di.factory;

import app.mvp.contract.SettingsModel2;
import com.jalverex.chat.di.module.WealthTakModule;
import com.jalverex.chat.mvp.model.WealthTakModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WealthTakModelProvider implements Factory<SettingsModel2> {
    public final WealthTakModule module;

    public final Provider<WealthTakModel> modelProvider;

    public WealthTakModelProvider(WealthTakModule module, Provider<WealthTakModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingsModel2 get() {
        // Fetches one model per call and routes it through the static provide.
        return provide(module, modelProvider.get());
    }

    public static WealthTakModelProvider create(WealthTakModule module,
                                                Provider<WealthTakModel> modelProvider) {
        return new WealthTakModelProvider(module, modelProvider);
    }

    public static SettingsModel2 provide(WealthTakModule instance, WealthTakModel model) {
        // The result is the argument itself, null-checked after the module call; a null model
        // throws NullPointerException, and a model that is not a SettingsModel2 throws
        // ClassCastException.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (SettingsModel2) model;
    }
}
