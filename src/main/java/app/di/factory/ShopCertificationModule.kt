/*
 * Supplies an ActivityScope component with the CouponView handed to the constructor and binds
 * ShopCertificationModel as SpareModel2, so requests for either interface get these objects.
 */
package app.di.factory

import app.mvp.contract.CouponView
import app.mvp.contract.SpareModel2
import com.jalverex.chat.mvp.model.ShopCertificationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ShopCertificationModule(val view: CouponView) {
    //构建ShopCertificationModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): CouponView {
        return this.view
    }

    //提供SpareModel2的实现类ShopCertificationModel
    @ActivityScope
    @Provides
    fun provideModel(model: ShopCertificationModel): SpareModel2 {
        // Because of the scope, this instance serves every SpareModel2 injection in the component.
        return model
    }
}
