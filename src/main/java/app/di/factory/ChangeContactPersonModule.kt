/*
 * Gives a FragmentScope component the GiftView passed in when the module is built, and binds
 * ChangeContactPersonModel as FeedService, so anything asking for either interface receives these
 * objects.
 */
package app.di.factory

import app.mvp.contract.FeedService
import app.mvp.contract.GiftView
import com.jalverex.chat.mvp.model.ChangeContactPersonModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChangeContactPersonModule(val view: GiftView) {
    //构建ChangeContactPersonModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): GiftView {
        return this.view
    }

    //提供FeedService的实现类ChangeContactPersonModel
    @FragmentScope
    @Provides
    fun provideModel(model: ChangeContactPersonModel): FeedService {
        // Being scoped, this one instance serves every FeedService injection in the same
        // component.
        return model
    }
}
