/*
 * Gives an ActivityScope component a MyFansAdapter built from the StatusView's activity, the view
 * itself, and MyFansModel bound as FansModel.
 */
package app.di.factory

import app.mvp.contract.FansModel
import app.mvp.contract.StatusView
import com.jalverex.chat.mvp.model.MyFansModel
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MyFansModule(val view: StatusView) {
    @ActivityScope
    @Provides
    fun provideAdapter(): MyFansAdapter{
        // Built on first request using view.getActivity(), then reused for the rest of the
        // component's life.
        return MyFansAdapter(view.getActivity())
    }

    //构建MyFansModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): StatusView {
        return this.view
    }

    //提供FansModel的实现类MyFansModel
    @ActivityScope
    @Provides
    fun provideModel(model: MyFansModel): FansModel {
        return model
    }
}
