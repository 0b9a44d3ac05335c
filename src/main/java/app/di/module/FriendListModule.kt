/*
 * Fragment-scoped Dagger module that returns the FriendView given to its constructor and publishes
 * FriendListModel as FriendService, so consumers request the interface types.
 */
package app.di.module

import app.chat.mvp.contract.FriendService
import app.chat.mvp.contract.FriendView
import com.jalverex.chat.mvp.model.FriendListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class FriendListModule(@JvmField val view: FriendView) {

    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun provideModel(model: FriendListModel): FriendService = model
}
