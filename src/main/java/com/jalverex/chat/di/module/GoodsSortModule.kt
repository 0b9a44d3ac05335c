/*
 * Supplies the Dagger bindings for a fragment-scoped goods sort screen: the PurchaserView from the
 * constructor and GoodsSortModel exposed as PurchaserModel, each reused within one fragment
 * component.
 */
package com.jalverex.chat.di.module

import app.mvp.contract.PurchaserModel
import app.mvp.contract.PurchaserView
import com.jalverex.chat.mvp.model.GoodsSortModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GoodsSortModule(private val view: PurchaserView) {

    @FragmentScope
    @Provides
    fun provideView(): PurchaserView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: GoodsSortModel): PurchaserModel {
        return model
    }
}
