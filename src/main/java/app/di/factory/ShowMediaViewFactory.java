/*
 * Exposes the RoomView held by ShowMediaModule: getView() is read on every get(), and null is
 * rejected.
 */
package app.di.factory;

import app.mvp.contract.RoomView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowMediaViewFactory implements Factory<RoomView> {
    public final ShowMediaModule module;

    public ShowMediaViewFactory(ShowMediaModule showMediaModule) {
        this.module = showMediaModule;
    }

    public static ShowMediaViewFactory create(ShowMediaModule showMediaModule) {
        return new ShowMediaViewFactory(showMediaModule);
    }

    public static RoomView provideShowMediaView(ShowMediaModule showMediaModule) {
        // If getView() returns null, checkNotNull throws NullPointerException with this message,
        // so no caller ever receives a null RoomView.
        return (RoomView) Preconditions.checkNotNull(showMediaModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public RoomView get() {
        return provideShowMediaView(this.module);
    }
}
