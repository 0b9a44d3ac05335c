/*
 * Dagger module for a fragment-scoped emoji graph. It provides the EmojiView and two emoji
 * adapters, and binds EmojiModel as the EmojiService.
 */
package app.di.factory

import app.mvp.contract.EmojiService
import app.mvp.contract.EmojiView
import com.jalverex.chat.mvp.model.EmojiModel
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiAdapter
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiGroupAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class EmojiModule(private val view: EmojiView) {

    @FragmentScope
    @Provides
    fun getView(): EmojiView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideChatEmojiAdapter(): ChatEmojiAdapter {
        // Because this provider is scoped, the adapter is built once per component and shared by
        // every injection point in that fragment.
        return ChatEmojiAdapter()
    }

    @FragmentScope
    @Provides
    fun provideChatEmojiGroupAdapter(): ChatEmojiGroupAdapter {
        return ChatEmojiGroupAdapter()
    }

    @FragmentScope
    @Provides
    fun provideModel(model: EmojiModel): EmojiService {
        return model
    }


}
