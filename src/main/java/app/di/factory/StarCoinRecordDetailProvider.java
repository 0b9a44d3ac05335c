/*
 * Supplies a SpareModel by fetching a StarCoinRecordDetailModel from modelProvider, passing it to
 * StarCoinRecordDetailModule's provideModel, and returning that model cast to SpareModel.
 */
package app.di.factory;

import app.mvp.contract.SpareModel;
import com.jalverex.chat.mvp.model.StarCoinRecordDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StarCoinRecordDetailProvider implements Factory<SpareModel> {
    public final StarCoinRecordDetailModule module;

    public final Provider<StarCoinRecordDetailModel> modelProvider;

    public StarCoinRecordDetailProvider(StarCoinRecordDetailModule module,
                                        Provider<StarCoinRecordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SpareModel get() {
        // Each call performs one modelProvider.get(), and no caching happens in this factory.
        return provide(module, modelProvider.get());
    }

    public static StarCoinRecordDetailProvider create(StarCoinRecordDetailModule module,
                                                      Provider<StarCoinRecordDetailModel> modelProvider) {
        return new StarCoinRecordDetailProvider(module, modelProvider);
    }

    public static SpareModel provide(StarCoinRecordDetailModule instance,
                                     StarCoinRecordDetailModel model) {
        // provideModel is invoked before the null check, so it also receives null; checkNotNull
        // then throws NullPointerException, and a model that is not a SpareModel fails the cast
        // with ClassCastException.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (SpareModel) model;
    }
}
