/*
 * Supplies the WalletView handed to the constructor and maps LiveBroadcastSetModel onto
 * BroadcastService for the fragment graph, each cached once per FragmentScope component instance.
 */
package app.di.module

import app.chat.mvp.contract.BroadcastService
import app.chat.mvp.contract.WalletView
import com.jalverex.chat.mvp.model.LiveBroadcastSetModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LiveBroadcastSetModule(@JvmField val view: WalletView) {

    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun provideModel(model: LiveBroadcastSetModel): BroadcastService = model
}
