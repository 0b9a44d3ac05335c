/*
 * Supplies the ChatSetActivity graph with the BareView passed in at construction and binds
 * ChatSetModel, obtained from the graph, as ActionService.
 */
package app.di.module

import app.chat.mvp.contract.ActionService
import app.chat.mvp.contract.BareView
import com.jalverex.chat.mvp.model.ChatSetModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChatSetModule(@JvmField val view: BareView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: ChatSetModel): ActionService = model
}
