/*
 * Exposes the MessageView2 passed to the constructor and binds MessageStatusModel as
 * MessageModel3, giving one instance of each per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.MessageModel3
import app.mvp.contract.MessageView2
import com.jalverex.chat.mvp.model.MessageStatusModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MessageStatusModule(private val view: MessageView2) {
    @FragmentScope
    @Provides
    fun getView(): MessageView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MessageStatusModel): MessageModel3 {
        return model
    }
}
