/*
 * Supplies a BaseSuperAdapter typed to PersonInterestBean items and BaseViewHolder holders, taken
 * from PersonalDataModule.provideInterestAdapter. get() forwards to the static helper, which
 * throws NullPointerException with its message when the module yields null.
 */
package app.di.factory;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalverex.chat.di.module.PersonalDataModule;
import com.jalverex.chat.mvp.model.entry.PersonInterestBean;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PersonalDataModule.provideInterestAdapter() again; nothing is cached here.
 */
public final class PersonInterestAdapterFactory implements Factory<BaseSuperAdapter<PersonInterestBean, BaseViewHolder>> {
  public final PersonalDataModule module;

  public PersonInterestAdapterFactory(PersonalDataModule module) {
    this.module = module;
  }

  /**
   * The module method's return type must stay assignable to this parameterized adapter type, or
   * the static helper below no longer compiles.
   */
  @Override
  public BaseSuperAdapter<PersonInterestBean, BaseViewHolder> get() {
    return provideInterestAdapter(module);
  }

  public static PersonInterestAdapterFactory create(PersonalDataModule module) {
    return new PersonInterestAdapterFactory(module);
  }

  public static BaseSuperAdapter<PersonInterestBean, BaseViewHolder> provideInterestAdapter(PersonalDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInterestAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
