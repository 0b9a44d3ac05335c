/*
 * FragmentScope Dagger component that injects UploadStoreCertificateFragment, taking
 * PlaceholderView and PlaceholderService from UploadStoreCertificateModule and everything else
 * from AppComponent's exposed bindings.
 */
package app.di.component

import app.di.module.UploadStoreCertificateModule
import com.jalverex.chat.mvp.ui.fragment.UploadStoreCertificateFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [UploadStoreCertificateModule::class])
interface UploadStoreCertificateFragmentComponent {
    fun inject(fragment: UploadStoreCertificateFragment)
}
