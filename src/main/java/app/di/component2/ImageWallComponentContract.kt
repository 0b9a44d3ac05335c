/*
 * Declares a fragment-scoped Dagger component that injects an ImageWallFragment from the bindings
 * of ImageWallModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.ImageWallModule
import com.jalverex.chat.mvp.ui.fragment.ImageWallFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ImageWallModule::class])
interface ImageWallComponentContract {
    fun inject(fragment: ImageWallFragment)
}
