/*
 * Supplies the NotifyService binding: get pulls a SystemMessageSetModel from its provider and
 * provideSystemMessageSet returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.NotifyService;
import com.jalverex.chat.mvp.model.SystemMessageSetModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SystemMessageSetFactory implements Factory<NotifyService> {
    public final SystemMessageSetModule module;
    public final Provider<SystemMessageSetModel> modelProvider;

    public SystemMessageSetFactory(SystemMessageSetModule module, Provider<SystemMessageSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SystemMessageSetFactory create(SystemMessageSetModule module, Provider<SystemMessageSetModel> modelProvider) {
        return new SystemMessageSetFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same model after a null check,
     * so NotifyService is backed by the provider's SystemMessageSetModel instance. A null model
     * throws NullPointerException.
     */
    public static NotifyService provideSystemMessageSet(SystemMessageSetModule module, SystemMessageSetModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotifyService get() {
        return provideSystemMessageSet(module, modelProvider.get());
    }
}
