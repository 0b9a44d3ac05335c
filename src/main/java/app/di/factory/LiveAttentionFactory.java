/*
 * Supplies an AuxModel4 by taking a LiveAttentionModel from the provider, giving it to the
 * module's provideModel, and returning that same model after a null check. The factory stores only
 * the module and the provider, never a built instance, so each get() repeats the whole chain.
 */
package app.di.factory;

import app.mvp.contract.AuxModel4;
import com.jalverex.chat.mvp.model.LiveAttentionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveAttentionFactory implements Factory<AuxModel4> {
    public final LiveAttentionModule module;
    public final Provider<LiveAttentionModel> modelProvider;

    public LiveAttentionFactory(LiveAttentionModule liveAttentionModule, Provider<LiveAttentionModel> provider) {
        this.module = liveAttentionModule;
        this.modelProvider = provider;
    }

    public static LiveAttentionFactory create(LiveAttentionModule liveAttentionModule, Provider<LiveAttentionModel> provider) {
        return new LiveAttentionFactory(liveAttentionModule, provider);
    }

    public static AuxModel4 provideLiveAttention(LiveAttentionModule liveAttentionModule, LiveAttentionModel liveAttentionModel) {
        // This call is made for its effect on the module; its return value is ignored.
        liveAttentionModule.provideModel(liveAttentionModel);
        // If the provider produced null, checkNotNull throws NullPointerException with this
        // message.
        return (AuxModel4) Preconditions.checkNotNull(liveAttentionModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public AuxModel4 get() {
        // The model is fetched before the module step runs.
        return provideLiveAttention(this.module, this.modelProvider.get());
    }
}
