/*
 * Supplies a NovelService from a NovelSearchListModel resolved through modelProvider and passed
 * through NovelSearchListModule.provideModel. The class keeps no state beyond its module and
 * provider fields. get() resolves a model and forwards to the static provideNovelSearchList.
 * create() builds the factory.
 */
package app.di.factory;

import app.mvp.contract.NovelService;
import com.jalverex.chat.mvp.model.NovelSearchListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link NovelSearchListModule#provideModel(NovelSearchListModel)} 的 {@link NovelService}.
 */
public final class ProvideNovelSearchListFactory implements Factory<NovelService> {
    public final NovelSearchListModule module;
    public final Provider<NovelSearchListModel> modelProvider;

    public ProvideNovelSearchListFactory(NovelSearchListModule module, Provider<NovelSearchListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public NovelService get() {
        // The provider decides which model instance arrives here; this class caches nothing.
        return provideNovelSearchList(module, modelProvider.get());
    }

    public static ProvideNovelSearchListFactory create(NovelSearchListModule module, Provider<NovelSearchListModel> modelProvider) {
        return new ProvideNovelSearchListFactory(module, modelProvider);
    }

    public static NovelService provideNovelSearchList(NovelSearchListModule instance, NovelSearchListModel model) {
        instance.provideModel(model);
        // Returns the model argument after the null check, not the result of provideModel.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
