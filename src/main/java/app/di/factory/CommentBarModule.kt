/*
 * Dagger module for a fragment-scoped graph. It exposes the EmptyGiftView passed to the
 * constructor and binds CommentBarModel wherever an AuxModel is injected.
 */
package app.di.factory

import app.mvp.contract.AuxModel
import app.mvp.contract.EmptyGiftView
import com.jalverex.chat.mvp.model.CommentBarModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CommentBarModule(private val view: EmptyGiftView) {

    @FragmentScope
    @Provides
    fun getView(): EmptyGiftView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: CommentBarModel): AuxModel {
        return model
    }


}
