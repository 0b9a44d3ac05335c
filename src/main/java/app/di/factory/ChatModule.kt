/*
 * Supplies a screen's view, its ChatService backed by ChatModel, and a single ChatMessageAdapter,
 * all tied to the activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.ChatService
import app.mvp.contract.ChatView2
import com.jalverex.chat.mvp.model.ChatModel
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChatModule(private val view: ChatView2) {
    /**
     * Because it is scoped, every injection point in the same component receives the same adapter
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): ChatMessageAdapter = ChatMessageAdapter()

    @ActivityScope
    @Provides
    fun getView(): ChatView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ChatModel): ChatService {
        return model
    }
}
