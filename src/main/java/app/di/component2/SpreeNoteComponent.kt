/*
 * Declares an activity-scoped Dagger component that injects a SpreeNoteActivity from
 * SpreeNoteModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.SpreeNoteModule
import com.jalverex.chat.mvp.ui.activity.SpreeNoteActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SpreeNoteModule::class])
interface SpreeNoteComponent {
    fun inject(activity: SpreeNoteActivity)
}
