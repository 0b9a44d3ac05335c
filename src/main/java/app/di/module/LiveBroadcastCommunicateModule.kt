/*
 * Fragment-scoped module that returns the LiveRoomView supplied to its constructor and exposes
 * LiveBroadcastCommunicateModel as LiveRoomService; both results are reused within one
 * FragmentScope component instance.
 */
package app.di.module

import app.chat.mvp.contract.LiveRoomService
import app.chat.mvp.contract.LiveRoomView
import com.jalverex.chat.mvp.model.LiveBroadcastCommunicateModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LiveBroadcastCommunicateModule(@JvmField val view: LiveRoomView) {

    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun provideModel(model: LiveBroadcastCommunicateModel): LiveRoomService = model
}
