/*
 * Supplies the tag adapter, a BaseSuperAdapter of AddLabelBean rows with BaseViewHolder holders,
 * from PersonalDataModule's provideTagAdapter, and rejects null.
 */
package app.di.factory;

import com.jalverex.chat.di.module.PersonalDataModule;
import com.jalverex.chat.mvp.model.entry.AddLabelBean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSuperAdapterProvider implements Factory<BaseSuperAdapter<AddLabelBean, BaseViewHolder>> {
    public final PersonalDataModule module;

    public BaseSuperAdapterProvider(PersonalDataModule module) {
        this.module = module;
    }

    @Override
    public BaseSuperAdapter<AddLabelBean, BaseViewHolder> get() {
        // Delegates to the static provide, which callers can also invoke directly with a module.
        return provide(module);
    }

    public static BaseSuperAdapterProvider create(PersonalDataModule module) {
        return new BaseSuperAdapterProvider(module);
    }

    public static BaseSuperAdapter<AddLabelBean, BaseViewHolder> provide(PersonalDataModule instance) {
        // provideTagAdapter runs on every call, so whether the adapter is shared is up to the
        // module; a null adapter throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideTagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
