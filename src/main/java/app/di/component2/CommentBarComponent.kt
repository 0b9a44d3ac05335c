/*
 * Fragment-scoped Dagger component through which a CommentBarFragment receives CommentBarModule
 * bindings and shared AppComponent services.
 */
package app.di.component2

import app.di.factory.CommentBarModule
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommentBarModule::class])
interface CommentBarComponent {
    fun inject(fragment: CommentBarFragment)
}
