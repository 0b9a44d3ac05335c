/*
 * Exposes the GiftRecordView held by GiftListModule, reading getView() on each get() and refusing
 * null.
 */
package app.di.factory;

import app.mvp.contract.GiftRecordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftListViewFactory implements Factory<GiftRecordView> {
    public final GiftListModule module;

    public GiftListViewFactory(GiftListModule giftListModule) {
        this.module = giftListModule;
    }

    public static GiftListViewFactory create(GiftListModule giftListModule) {
        return new GiftListViewFactory(giftListModule);
    }

    public static GiftRecordView provideGiftListView(GiftListModule giftListModule) {
        // A null view throws NullPointerException with this message, so a GiftListModule without a
        // view fails at injection time.
        return (GiftRecordView) Preconditions.checkNotNull(giftListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GiftRecordView get() {
        return provideGiftListView(this.module);
    }
}
