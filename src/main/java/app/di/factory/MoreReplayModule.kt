/*
 * Provides an activity component with a MovementCommentAdapter built from the held view, that
 * CommentView itself, and MoreReplayModel as CommentModel2, each kept once.
 */
package app.di.factory

import app.mvp.contract.CommentModel2
import app.mvp.contract.CommentView
import com.jalverex.chat.mvp.model.MoreReplayModel
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MoreReplayModule(private val view: CommentView) {

    /**
     * Built from view.getActivity() on first request; one shared adapter per activity component.
     */
    @ActivityScope
    @Provides
    fun provideMovementCommentAdapter(): MovementCommentAdapter {
        // The second constructor argument is passed as true for every adapter this module creates.
        return MovementCommentAdapter(view.getActivity(), true)
    }


    @ActivityScope
    @Provides
    fun provideView(): CommentView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MoreReplayModel): CommentModel2 {
        return model
    }
}
