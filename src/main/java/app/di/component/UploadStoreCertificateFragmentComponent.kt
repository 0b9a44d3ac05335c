package app.di.component

import app.di.module.UploadStoreCertificateModule
import com.jalverex.chat.mvp.ui.fragment.UploadStoreCertificateFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import m.m.a.b.a.a_2

@FragmentScope
@Component(dependencies = [a_2::class], modules = [UploadStoreCertificateModule::class])
interface UploadStoreCertificateFragmentComponent {
    fun inject(fragment: UploadStoreCertificateFragment)
}
