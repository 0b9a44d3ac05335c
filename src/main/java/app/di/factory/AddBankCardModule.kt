/*
 * Wires a screen's Dagger graph: the view handed to the constructor is provided as ChatView, and
 * AddBankCardModel is bound to the CommentService interface.
 */
package app.di.factory

import app.mvp.contract.ChatView
import app.mvp.contract.CommentService
import com.jalverex.chat.mvp.model.AddBankCardModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AddBankCardModule(private val view: ChatView) {
    @ActivityScope
    @Provides
    fun getView(): ChatView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AddBankCardModel): CommentService {
        return model
    }
}
