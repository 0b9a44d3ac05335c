/*
 * Supplies a TitleService by taking a TitleModel from modelProvider, giving it to TitleModule's
 * provideModel, and returning the model cast to TitleService.
 */
package app.di.factory;

import app.mvp.contract.TitleService;
import com.jalverex.chat.mvp.model.TitleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TitleProvider implements Factory<TitleService> {
    public final TitleModule module;

    public final Provider<TitleModel> modelProvider;

    public TitleProvider(TitleModule module, Provider<TitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TitleService get() {
        return provide(module, modelProvider.get());
    }

    public static TitleProvider create(TitleModule module, Provider<TitleModel> modelProvider) {
        return new TitleProvider(module, modelProvider);
    }

    public static TitleService provide(TitleModule instance, TitleModel model) {
        // provideModel sees the model before checkNotNull rejects null with NullPointerException;
        // a model that does not implement TitleService fails the cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (TitleService) model;
    }
}
