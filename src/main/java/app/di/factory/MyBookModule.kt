/*
 * Dagger module for an activity-scoped component providing the NovelRecordView, MyBookModel bound
 * as NovelRecordModel, and a MyBookAdapter.
 */
package app.di.factory

import app.mvp.contract.NovelRecordModel
import app.mvp.contract.NovelRecordView
import com.jalverex.chat.mvp.model.MyBookModel
import com.jalverex.chat.mvp.ui.adapter.MyBookAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MyBookModule(val view: NovelRecordView) {
    @ActivityScope
    @Provides
    fun provideView(): NovelRecordView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MyBookModel): NovelRecordModel {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): MyBookAdapter {
        // Built from the view's activity on first request, so that activity must exist by then;
        // scoping keeps one adapter per component.
        return MyBookAdapter(view.getActivity())
    }
}
