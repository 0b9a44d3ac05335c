/*
 * Supplies a HeadFrameService backed by a HeaderBoxModel taken from the provider. The model is
 * first passed to the module's provideModel, then returned unchanged if it is non-null. Nothing is
 * cached, so reuse depends on the provider.
 */
package app.di.factory;

import app.mvp.contract.HeadFrameService;
import com.jalverex.chat.mvp.model.HeaderBoxModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeaderBoxFactory implements Factory<HeadFrameService> {
    public final HeaderBoxModule module;
    public final Provider<HeaderBoxModel> modelProvider;

    public HeaderBoxFactory(HeaderBoxModule headerBoxModule, Provider<HeaderBoxModel> provider) {
        this.module = headerBoxModule;
        this.modelProvider = provider;
    }

    public static HeaderBoxFactory create(HeaderBoxModule headerBoxModule, Provider<HeaderBoxModel> provider) {
        return new HeaderBoxFactory(headerBoxModule, provider);
    }

    public static HeadFrameService provideHeaderBox(HeaderBoxModule headerBoxModule, HeaderBoxModel headerBoxModel) {
        // The module receives the model before it is returned; whatever provideModel yields is not
        // used.
        headerBoxModule.provideModel(headerBoxModel);
        // This throws NullPointerException with this message when the provider gave null.
        return (HeadFrameService) Preconditions.checkNotNull(headerBoxModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public HeadFrameService get() {
        // The provider's get() runs before the module call, so a provider failure leaves the
        // module untouched.
        return provideHeaderBox(this.module, this.modelProvider.get());
    }
}
