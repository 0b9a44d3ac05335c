/*
 * Supplies the NotifyView binding by asking a SystemMessageSetModule's provideView each time get
 * runs.
 */
package app.di.module;

import app.chat.mvp.contract.NotifyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactInfoFactory implements Factory<NotifyView> {
    public final SystemMessageSetModule module;

    public ContactInfoFactory(SystemMessageSetModule module) {
        this.module = module;
    }

    public static ContactInfoFactory create(SystemMessageSetModule module) {
        return new ContactInfoFactory(module);
    }

    /**
     * Shares its module with SystemMessageSetFactory; if the module returns a null view, this
     * throws NullPointerException instead of injecting null.
     */
    public static NotifyView provideContactInfo(SystemMessageSetModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotifyView get() {
        return provideContactInfo(module);
    }
}
