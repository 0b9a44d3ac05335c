/*
 * Supplies the RetryView handed in at construction and serves AddOrEditAddressModel wherever
 * UploadService is requested, each cached once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.RetryView
import app.mvp.contract.UploadService
import com.jalverex.chat.mvp.model.AddOrEditAddressModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AddOrEditAddressModule(private val view: RetryView) {

    @ActivityScope
    @Provides
    fun provideView(): RetryView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AddOrEditAddressModel): UploadService {
        return model
    }
}
