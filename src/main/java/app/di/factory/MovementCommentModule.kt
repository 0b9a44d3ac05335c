/*
 * Sets up a comment screen's ActivityScope graph from a MovementListView. It provides three list
 * adapters, two of them built from the view's activity, and binds MovementPictureModel as
 * CommentModel. Each provider runs at most once per component, so all injections share one adapter
 * of each type.
 */
package app.di.factory

import androidx.core.content.ContextCompat
import app.mvp.contract.CommentModel
import app.mvp.contract.MovementListView
import com.jalverex.chat.mvp.model.MovementPictureModel
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter
import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementCommentModule(val view: MovementListView) {

    @ActivityScope
    @Provides
    fun provideTrendsAppendixAdapter(): TrendsAppendixAdapter{
        return TrendsAppendixAdapter()
    }
    @ActivityScope
    @Provides
    fun provideMovementCommentAdapter(): MovementCommentAdapter {
        // Reads the activity when first requested, so the view must be attached to it by then.
        return MovementCommentAdapter(view.getActivity(),false)
    }
    //构建MovementCommentModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): MovementListView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTargetAdapter(): TargetAdapter {
        // The color is resolved from the activity once, at first provision, and passed as a color
        // int together with the drawable resource id; later theme changes do not reach it.
        return TargetAdapter(R.drawable.shape_f4f4f8_bg_5dp_radius, ContextCompat.getColor(view.getActivity(),R.color.cl_a320ff))
    }

    //提供CommentModel的实现类MovementPictureModel
    @ActivityScope
    @Provides
    fun provideModel(model: MovementPictureModel): CommentModel {
        return model
    }
}
