/*
 * Provides the GiftView3 from its constructor and GiftModel as GiftModel2, each cached per
 * fragment component.
 */
package app.di.factory

import app.mvp.contract.GiftModel2
import app.mvp.contract.GiftView3
import com.jalverex.chat.mvp.model.GiftModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GiftModule(private val view: GiftView3) {

    @FragmentScope
    @Provides
    fun provideView(): GiftView3 {
        return view
    }

    /**
     * The GiftModel argument is resolved by the graph; this method only narrows it to GiftModel2.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: GiftModel): GiftModel2 {
        return model
    }
}
