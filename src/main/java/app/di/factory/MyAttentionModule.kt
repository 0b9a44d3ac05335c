/*
 * Dagger module for an activity-scoped graph. It provides the CountView, a MyAttentionAdapter and
 * MyAttentionModel bound as the FansApi.
 */
package app.di.factory

import app.mvp.contract.CountView
import app.mvp.contract.FansApi
import com.jalverex.chat.mvp.model.MyAttentionModel
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MyAttentionModule(private val view: CountView) {

    @ActivityScope
    @Provides
    fun provideMyAttentionAdapter(): MyAttentionAdapter {
        // Scoped, so one adapter per activity component is shared by every injection site.
        return MyAttentionAdapter()
    }


    @ActivityScope
    @Provides
    fun getView(): CountView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MyAttentionModel): FansApi {
        return model
    }


}
