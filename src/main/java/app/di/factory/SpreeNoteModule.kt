/*
 * Dagger module for an activity-scoped component that supplies the SearchView, SpreeNoteModel
 * bound as ShareService, and a NoteAdapter.
 */
package app.di.factory

import app.mvp.contract.SearchView
import app.mvp.contract.ShareService
import com.jalverex.chat.mvp.model.SpreeNoteModel
import com.jalverex.chat.mvp.ui.adapter.NoteAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SpreeNoteModule(val view: SearchView) {
    @ActivityScope
    @Provides
    fun provideView(): SearchView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SpreeNoteModel): ShareService {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): NoteAdapter {
        // Scoped, so all injection sites in one component receive this same adapter.
        return NoteAdapter()
    }
}
