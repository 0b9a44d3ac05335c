/*
 * Fragment-scoped module that returns the PlaceholderView passed to its constructor and binds
 * UploadStoreCertificateModel as PlaceholderService, reusing each within one FragmentScope
 * component instance.
 */
package app.di.module

import app.chat.mvp.contract.PlaceholderService
import app.chat.mvp.contract.PlaceholderView
import com.jalverex.chat.mvp.model.UploadStoreCertificateModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UploadStoreCertificateModule(@JvmField val view: PlaceholderView) {

    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun provideModel(model: UploadStoreCertificateModel): PlaceholderService = model
}
