/*
 * Binds a fragment's GiftRecordView, received through the constructor, and exposes GiftListModel
 * as GiftRecordModel2, with one instance of each per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.GiftRecordModel2
import app.mvp.contract.GiftRecordView
import com.jalverex.chat.mvp.model.GiftListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GiftListModule(private val view: GiftRecordView) {
    @FragmentScope
    @Provides
    fun getView(): GiftRecordView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: GiftListModel): GiftRecordModel2 {
        return model
    }
}
