/*
 * Dagger module for a fragment-scoped graph. It provides the MediaView and four adapters, and
 * binds MeModel as the BankService. Every provider carries the fragment scope, so each value lives
 * as long as the component.
 */
package app.di.factory

import app.mvp.contract.BankService
import app.mvp.contract.MediaView
import com.jalverex.chat.mvp.model.MeModel
import com.jalverex.chat.mvp.ui.adapter.MeOperationAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateGameAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateLiveBroadcastAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateNovelAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MeModule(private val view: MediaView) {

    @FragmentScope
    @Provides
    fun provideMeOperationAdapter(): MeOperationAdapter {
        // Each adapter provider in this module builds a fresh adapter only on first request. Later
        // injections in the same fragment component get that same object.
        return MeOperationAdapter()
    }

    @FragmentScope
    @Provides
    fun provideMePlateGameAdapter(): MePlateGameAdapter {
        return MePlateGameAdapter()
    }

    @FragmentScope
    @Provides
    fun provideMePlateLiveBroadcastAdapter(): MePlateLiveBroadcastAdapter {
        return MePlateLiveBroadcastAdapter()
    }


    @FragmentScope
    @Provides
    fun getView(): MediaView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMePlateNovelAdapter(): MePlateNovelAdapter {
        return MePlateNovelAdapter()
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MeModel): BankService {
        // Dagger builds the MeModel argument itself, and returning it exposes that object under
        // the BankService type.
        return model
    }


}
