/*
 * Supplies the Dagger bindings for an activity-scoped code login screen with an area code list:
 * the ActivityView2 from the constructor, an adapter that highlights the chosen AreaCodeBean, a
 * LinearLayoutManager for that list, and CodeLoginModel exposed as OneKeyLoginModel.
 */
package com.jalverex.chat.di.module

import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.contract.ActivityView2
import app.mvp.contract.OneKeyLoginModel
import com.jalverex.chat.mvp.model.CodeLoginModel
import com.jalverex.chat.mvp.model.entry.AreaCodeBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CodeLoginModule(private val view: ActivityView2) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<AreaCodeBean, BaseViewHolder> {
        return object : BaseSuperAdapter<AreaCodeBean, BaseViewHolder>(R.layout.item_login_areacode) {
            /**
             * The choice flag alone sets both the background and the text color. True gives a
             * cl_F9F9FC background with cl_343434 text, and false gives colorWhite with cl_666666.
             * A row only changes when the adapter rebinds it, so a change to choice shows only
             * after the adapter is notified.
             */
            override fun convert(holder: BaseViewHolder, item: AreaCodeBean) {
                holder.setText(R.id.tvContent, item.content)
                        .setBackgroundResource(R.id.tvContent, if (item.choice) R.color.cl_F9F9FC else R.color.colorWhite)
                        .setTextColor(R.id.tvContent, context.resources.getColor(if (item.choice) R.color.cl_343434 else R.color.cl_666666))
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): LinearLayoutManager {
        // Reads view.getActivity() when the component builds this, so the view must already return its
        // activity at that point.
        return LinearLayoutManager(view.getActivity())
    }

    @ActivityScope
    @Provides
    fun provideView(): ActivityView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CodeLoginModel): OneKeyLoginModel {
        return model
    }
}
