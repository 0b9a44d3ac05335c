/*
 * Supplies the Dagger bindings for an activity-scoped screen that shows Bean items in a two-column
 * staggered grid: the ProgressView from the constructor, an adapter that sizes each cell from the
 * screen width, the grid layout manager, and Main2Model exposed as BeanModel.
 */
package com.jalverex.chat.di.module

import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.ImageLoader
import app.mvp.contract.BeanModel
import app.mvp.contract.ProgressView
import com.jalverex.chat.mvp.model.Main2Model
import com.jalverex.chat.mvp.model.entry.Bean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class Main2Module(private val view: ProgressView) {

    @ActivityScope
    @Provides
    fun provideView(): ProgressView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<Bean, BaseViewHolder> {
        return object : BaseSuperAdapter<Bean, BaseViewHolder>(R.layout.gank_item) {
            override fun convert(helper: BaseViewHolder, item: Bean) {
                // The row's context is cast to Activity to read the display size, so the cast
                // throws unless the list's context is an Activity.
                val ll: ViewGroup = helper.getView<ConstraintLayout>(R.id.cl)
                //获得手机的宽度和高度像素值
                val height: Int = (ll.getContext() as Activity).getWindowManager().getDefaultDisplay().getHeight()
                val width: Int = (ll.getContext() as Activity).getWindowManager().getDefaultDisplay().getWidth()
                //获得相应的布局对象
                val params: ViewGroup.LayoutParams = ll.getLayoutParams()
                // Heights scale with screen width. On a 1080 px wide display, position 0 gets 1080
                // / 2.3 * 0.75 ≈ 352 px and every other position gets 1080 / 2.3 * 1.5 ≈ 704 px,
                // so the first cell is half as tall as the rest.
                if (helper.getLayoutPosition() == 0) {
                    //设置高
                    params.height = ((width / 2.3 * 0.75)).toInt()
                } else {
                    //设置高
                    params.height = ((width / 2.3 * 1.5)).toInt()
                }
                //在布局中应用设置的params
                ll.setLayoutParams(params)
                helper.setText(R.id.tvItem, item.desc)
                ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.ivItem), item.url, R.mipmap.icon_error)

            }

        }
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): StaggeredGridLayoutManager {
        // Cells stack vertically in two columns, so the different heights set in convert make the
        // cells stagger instead of lining up in rows.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }


    @ActivityScope
    @Provides
    fun provideModel(model: Main2Model): BeanModel {
        return model
    }
}
