/*
 * Supplies a CouponApi from a MessageModel resolved through modelProvider and run through
 * MessageModule.provideModel. get() pulls the model and forwards to the static provideMessage.
 * create() builds the factory from a module and a provider.
 */
package app.di.factory;

import app.mvp.contract.CouponApi;
import com.jalverex.chat.mvp.model.MessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link MessageModule#provideModel(MessageModel)} 的 {@link CouponApi}.
 */
public final class ProvideMessageFactory implements Factory<CouponApi> {
    public final MessageModule module;
    public final Provider<MessageModel> modelProvider;

    public ProvideMessageFactory(MessageModule module, Provider<MessageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public CouponApi get() {
        // Each call resolves the model again from the provider.
        return provideMessage(module, modelProvider.get());
    }

    public static ProvideMessageFactory create(MessageModule module, Provider<MessageModel> modelProvider) {
        return new ProvideMessageFactory(module, modelProvider);
    }

    public static CouponApi provideMessage(MessageModule instance, MessageModel model) {
        // The module's provideModel is called with the model, then that same MessageModel object
        // is null-checked and returned as the CouponApi.
        instance.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
