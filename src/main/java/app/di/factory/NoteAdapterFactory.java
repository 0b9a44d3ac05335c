/*
 * Supplies the NoteAdapter built by SpreeNoteModule.provideAdapter, calling it on each get() and
 * converting a null adapter into a NullPointerException with a fixed message.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.NoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteAdapterFactory implements Factory<NoteAdapter> {
  /**
   * Fixed at construction and not null-checked, so a null module fails with NullPointerException
   * on the first get().
   */
  public final SpreeNoteModule module;

  public NoteAdapterFactory(SpreeNoteModule module) {
    this.module = module;
  }

  @Override
  public NoteAdapter get() {
    return proxyProvideNoteAdapter(module);
  }

  public static NoteAdapterFactory create(SpreeNoteModule module) {
    return new NoteAdapterFactory(module);
  }

  public static NoteAdapter proxyProvideNoteAdapter(SpreeNoteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
