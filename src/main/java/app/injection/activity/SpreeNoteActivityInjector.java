/*
 * Assigns the given NoteAdapter to a SpreeNoteActivity's adapter field, sharing that instance with
 * the caller.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.SpreeNoteActivity;
import com.jalverex.chat.mvp.ui.adapter.NoteAdapter;

public final class SpreeNoteActivityInjector {

    public static void injectAdapter(SpreeNoteActivity activity, NoteAdapter adapter) {
        activity.adapter = adapter;
    }
}
