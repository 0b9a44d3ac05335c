/*
 * Dagger module for the chat history graph: it hands out the ChatView given at construction and
 * exposes ChatHistoryModel as ChatService. It also creates one ChatMessageAdapter per
 * ActivityScope component, so every injection site shares that adapter.
 */
package app.di.module

import app.chat.mvp.contract.ChatService
import app.chat.mvp.contract.ChatView
import com.jalverex.chat.mvp.model.ChatHistoryModel
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChatHistoryModule(@JvmField val view: ChatView) {

    @ActivityScope
    @Provides
    fun provideView(): ChatView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ChatHistoryModel): ChatService = model

    @ActivityScope
    @Provides
    fun provideChatMessageAdapter(): ChatMessageAdapter = ChatMessageAdapter()

}
