/*
 * Supplies the FriendService binding: get pulls a FriendListModel from its provider and
 * provideFriendList returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.FriendService;
import com.jalverex.chat.mvp.model.FriendListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendListFactory implements Factory<FriendService> {
    public final FriendListModule module;
    public final Provider<FriendListModel> modelProvider;

    public FriendListFactory(FriendListModule module, Provider<FriendListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FriendListFactory create(FriendListModule module, Provider<FriendListModel> modelProvider) {
        return new FriendListFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns the model itself after a null check,
     * so FriendService and FriendListModel are one object. A null model throws
     * NullPointerException.
     */
    public static FriendService provideFriendList(FriendListModule module, FriendListModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FriendService get() {
        return provideFriendList(module, modelProvider.get());
    }
}
