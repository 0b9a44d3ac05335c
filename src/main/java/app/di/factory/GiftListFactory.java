/*
 * Supplies a GiftRecordModel2 by taking a GiftListModel from the provider, passing it through the
 * module's provideModel, and returning that same instance after a null check. Each get() repeats
 * the whole chain.
 */
package app.di.factory;

import app.mvp.contract.GiftRecordModel2;
import com.jalverex.chat.mvp.model.GiftListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiftListFactory implements Factory<GiftRecordModel2> {
    public final GiftListModule module;
    public final Provider<GiftListModel> modelProvider;

    public GiftListFactory(GiftListModule giftListModule, Provider<GiftListModel> provider) {
        this.module = giftListModule;
        this.modelProvider = provider;
    }

    public static GiftListFactory create(GiftListModule giftListModule, Provider<GiftListModel> provider) {
        return new GiftListFactory(giftListModule, provider);
    }

    public static GiftRecordModel2 provideGiftList(GiftListModule giftListModule, GiftListModel giftListModel) {
        // Only the call to the module matters here; any result it gives is discarded.
        giftListModule.provideModel(giftListModel);
        // The result is the provider's object itself, so a null model ends in a
        // NullPointerException rather than a null dependency.
        return (GiftRecordModel2) Preconditions.checkNotNull(giftListModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GiftRecordModel2 get() {
        return provideGiftList(this.module, this.modelProvider.get());
    }
}
