/*
 * Supplies a RoomModel from a ShowMediaModel resolved through modelProvider and run through
 * ShowMediaModule.provideModel. get() resolves the model and forwards to the static
 * provideShowMedia. create() builds the factory.
 */
package app.di.factory;

import app.mvp.contract.RoomModel;
import com.jalverex.chat.mvp.model.ShowMediaModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link ShowMediaModule#provideModel(ShowMediaModel)} 的 {@link RoomModel}.
 */
public final class ProvideShowMediaFactory implements Factory<RoomModel> {
    public final ShowMediaModule module;
    public final Provider<ShowMediaModel> modelProvider;

    /**
     * Both references are stored without checks; a null one only fails when get() uses it.
     */
    public ProvideShowMediaFactory(ShowMediaModule module, Provider<ShowMediaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public RoomModel get() {
        return provideShowMedia(module, modelProvider.get());
    }

    public static ProvideShowMediaFactory create(ShowMediaModule module, Provider<ShowMediaModel> modelProvider) {
        return new ProvideShowMediaFactory(module, modelProvider);
    }

    public static RoomModel provideShowMedia(ShowMediaModule instance, ShowMediaModel model) {
        instance.provideModel(model);
        // Returns the ShowMediaModel argument once checkNotNull passes, typed as RoomModel.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
