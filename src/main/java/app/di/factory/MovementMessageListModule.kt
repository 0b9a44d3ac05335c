/*
 * Dagger module for a fragment-scoped graph. It exposes the MessageView from the constructor and
 * binds MovementMessageListModel wherever a MessageModel2 is injected.
 */
package app.di.factory

import app.mvp.contract.MessageModel2
import app.mvp.contract.MessageView
import com.jalverex.chat.mvp.model.MovementMessageListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MovementMessageListModule(private val view: MessageView) {

    @FragmentScope
    @Provides
    fun getView(): MessageView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MovementMessageListModel): MessageModel2 {
        return model
    }


}
