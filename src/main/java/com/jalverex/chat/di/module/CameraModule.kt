/*
 * Supplies the Dagger bindings for an activity-scoped screen that shows plain strings in a
 * vertical list: the HostView from the constructor, an adapter with one text per row, a
 * LinearLayoutManager, and CameraModel exposed as ReadModel.
 */
package com.jalverex.chat.di.module

import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.contract.HostView
import app.mvp.contract.ReadModel
import com.jalverex.chat.mvp.model.CameraModel
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CameraModule(private val view: HostView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<String, BaseViewHolder> {
        return object : BaseSuperAdapter<String, BaseViewHolder>(R.layout.demo_list_item) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.tv, item)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(view: HostView): LinearLayoutManager {
        return LinearLayoutManager(view.getActivity())
    }

    @ActivityScope
    @Provides
    fun provideView(): HostView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CameraModel): ReadModel {
        return model
    }
}
