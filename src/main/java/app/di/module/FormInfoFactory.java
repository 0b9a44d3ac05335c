/*
 * Supplies the PermissionView binding from a TAPermissionModule, asking its provideView on each
 * get.
 */
package app.di.module;

import app.chat.mvp.contract.PermissionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormInfoFactory implements Factory<PermissionView> {
    public final TAPermissionModule module;

    public FormInfoFactory(TAPermissionModule module) {
        this.module = module;
    }

    public static FormInfoFactory create(TAPermissionModule module) {
        return new FormInfoFactory(module);
    }

    public static PermissionView provideFormInfo(TAPermissionModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionView get() {
        return provideFormInfo(module);
    }
}
