/*
 * Supplies an OrderApi by taking a ChoiceCityModel from modelProvider, giving it to
 * ChoiceCityModule's provideModel, and returning the model cast to OrderApi.
 */
package app.di.factory;

import app.mvp.contract.OrderApi;
import com.jalverex.chat.mvp.model.ChoiceCityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoiceCityProvider implements Factory<OrderApi> {
    public final ChoiceCityModule module;

    public final Provider<ChoiceCityModel> modelProvider;

    public ChoiceCityProvider(ChoiceCityModule module, Provider<ChoiceCityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderApi get() {
        return provide(module, modelProvider.get());
    }

    public static ChoiceCityProvider create(ChoiceCityModule module,
                                            Provider<ChoiceCityModel> modelProvider) {
        return new ChoiceCityProvider(module, modelProvider);
    }

    public static OrderApi provide(ChoiceCityModule instance, ChoiceCityModel model) {
        // provideModel receives the model even when it is null, and only then does checkNotNull
        // throw NullPointerException; the cast throws ClassCastException if the model is not an
        // OrderApi.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (OrderApi) model;
    }
}
