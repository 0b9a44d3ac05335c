/*
 * Supplies the PermissionService binding: get pulls a TAPermissionModel from its provider and
 * provideTAPermission returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.PermissionService;
import com.jalverex.chat.mvp.model.TAPermissionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TAPermissionFactory implements Factory<PermissionService> {
    public final TAPermissionModule module;
    public final Provider<TAPermissionModel> modelProvider;

    public TAPermissionFactory(TAPermissionModule module, Provider<TAPermissionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TAPermissionFactory create(TAPermissionModule module, Provider<TAPermissionModel> modelProvider) {
        return new TAPermissionFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns the model itself after a null check,
     * so PermissionService and TAPermissionModel are one object; a null model throws
     * NullPointerException.
     */
    public static PermissionService provideTAPermission(TAPermissionModule module, TAPermissionModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionService get() {
        return provideTAPermission(module, modelProvider.get());
    }
}
