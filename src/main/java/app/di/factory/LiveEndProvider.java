/*
 * Supplies a StoreOrderModel by pulling a LiveEndModel from modelProvider, running it through
 * LiveEndModule's provideModel, and returning it cast to StoreOrderModel.
 */
package app.di.factory;

import app.mvp.contract.StoreOrderModel;
import com.jalverex.chat.mvp.model.LiveEndModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveEndProvider implements Factory<StoreOrderModel> {
    public final LiveEndModule module;

    public final Provider<LiveEndModel> modelProvider;

    public LiveEndProvider(LiveEndModule module, Provider<LiveEndModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StoreOrderModel get() {
        // Fetches the model, then reuses the static provide so both entry points behave alike.
        return provide(module, modelProvider.get());
    }

    public static LiveEndProvider create(LiveEndModule module,
                                         Provider<LiveEndModel> modelProvider) {
        return new LiveEndProvider(module, modelProvider);
    }

    public static StoreOrderModel provide(LiveEndModule instance, LiveEndModel model) {
        // provideModel runs before the null check, so it sees a null model before checkNotNull
        // throws NullPointerException; a model that is not a StoreOrderModel fails the cast.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (StoreOrderModel) model;
    }
}
