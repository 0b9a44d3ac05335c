/*
 * Dagger component at fragment scope that uses AppComponent and UploadPhotoModule bindings to fill
 * the injectable members of an UploadPhotoFragment passed to inject.
 */
package app.di.component2

import app.di.factory.UploadPhotoModule
import com.jalverex.chat.mvp.ui.fragment.UploadPhotoFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [UploadPhotoModule::class])
interface UploadPhotoComponent {
    fun inject(fragment: UploadPhotoFragment)
}
