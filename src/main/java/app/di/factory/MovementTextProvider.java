/*
 * Supplies an OrderService by taking a MovementTextModel from modelProvider, passing it to
 * MovementTextModule's provideModel, and returning the model cast to OrderService.
 */
package app.di.factory;

import app.mvp.contract.OrderService;
import com.jalverex.chat.mvp.model.MovementTextModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementTextProvider implements Factory<OrderService> {
    public final MovementTextModule module;

    public final Provider<MovementTextModel> modelProvider;

    public MovementTextProvider(MovementTextModule module,
                                Provider<MovementTextModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderService get() {
        // Makes one modelProvider.get() call per request; this factory keeps no instance between
        // calls.
        return provide(module, modelProvider.get());
    }

    public static MovementTextProvider create(MovementTextModule module,
                                              Provider<MovementTextModel> modelProvider) {
        return new MovementTextProvider(module, modelProvider);
    }

    public static OrderService provide(MovementTextModule instance, MovementTextModel model) {
        // The module call comes first and receives a null model as well; checkNotNull then throws
        // NullPointerException, and the cast throws ClassCastException for a model that is not an
        // OrderService.
        instance.provideModel(model);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return (OrderService) model;
    }
}
