/*
 * Supplies an AuxModel3 by taking a GiftRecordModel from modelProvider, passing it to
 * GiftRecordModule's provideModel, and returning it cast to AuxModel3.
 */
package app.di.factory;

import app.mvp.contract.AuxModel3;
import com.jalverex.chat.mvp.model.GiftRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiftRecordProvider implements Factory<AuxModel3> {
    public final GiftRecordModule module;

    /**
     * Queried once per get(); the factory holds this provider and never stores a model.
     */
    public final Provider<GiftRecordModel> modelProvider;

    public GiftRecordProvider(GiftRecordModule module, Provider<GiftRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AuxModel3 get() {
        return provide(module, modelProvider.get());
    }

    public static GiftRecordProvider create(GiftRecordModule module,
                                            Provider<GiftRecordModel> modelProvider) {
        return new GiftRecordProvider(module, modelProvider);
    }

    public static AuxModel3 provide(GiftRecordModule instance, GiftRecordModel model) {
        // A null model reaches provideModel before checkNotNull throws; a model that does not
        // implement AuxModel3 fails the cast with ClassCastException.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (AuxModel3) model;
    }
}
