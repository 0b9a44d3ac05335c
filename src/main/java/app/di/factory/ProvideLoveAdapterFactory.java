/*
 * Supplies a BaseSuperAdapter of LoveUser items with BaseViewHolder holders, taken from
 * MyLoveModule.provideAdapter() and offered as a Dagger Factory. get() forwards to the static
 * provideLoveAdapter. create() builds the factory around a module.
 */
package app.di.factory;

import com.jalverex.chat.di.module.MyLoveModule;
import com.jalverex.chat.mvp.model.entry.LoveUser;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link MyLoveModule#provideAdapter()} 的 {@link BaseSuperAdapter}.
 */
public final class ProvideLoveAdapterFactory implements Factory<BaseSuperAdapter<LoveUser, BaseViewHolder>> {
    public final MyLoveModule module;

    public ProvideLoveAdapterFactory(MyLoveModule module) {
        this.module = module;
    }

    /**
     * Whatever provideAdapter() declares must be assignable to this generic type, because the
     * result is returned without a cast.
     */
    @Override public BaseSuperAdapter<LoveUser, BaseViewHolder> get() {
        return provideLoveAdapter(module);
    }

    public static ProvideLoveAdapterFactory create(MyLoveModule module) {
        return new ProvideLoveAdapterFactory(module);
    }

    public static BaseSuperAdapter<LoveUser, BaseViewHolder> provideLoveAdapter(MyLoveModule instance) {
        // A null adapter throws NullPointerException with this message; each get() asks the module
        // again.
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
