/*
 * Supplies a LiveService from a SearchAllModel resolved through modelProvider and routed through
 * SearchAllModule.provideModel. get() resolves the model and calls the static provideSearchAll.
 * create() builds the factory from a module and a provider.
 */
package app.di.factory;

import app.mvp.contract.LiveService;
import com.jalverex.chat.mvp.model.SearchAllModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link SearchAllModule#provideModel(SearchAllModel)} 的 {@link LiveService}.
 */
public final class ProvideSearchAllFactory implements Factory<LiveService> {
    public final SearchAllModule module;
    /**
     * Resolved again on each get().
     */
    public final Provider<SearchAllModel> modelProvider;

    public ProvideSearchAllFactory(SearchAllModule module, Provider<SearchAllModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public LiveService get() {
        return provideSearchAll(module, modelProvider.get());
    }

    public static ProvideSearchAllFactory create(SearchAllModule module, Provider<SearchAllModel> modelProvider) {
        return new ProvideSearchAllFactory(module, modelProvider);
    }

    public static LiveService provideSearchAll(SearchAllModule instance, SearchAllModel model) {
        instance.provideModel(model);
        // The model argument is returned after the null check, typed as LiveService.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
