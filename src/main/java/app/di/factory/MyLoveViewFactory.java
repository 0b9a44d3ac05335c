/*
 * Supplies the LoveUserView from MyLoveModule.provideView(), calling the module on every get() and
 * rejecting null.
 */
package app.di.factory;

import app.mvp.contract.LoveUserView;
import com.jalverex.chat.di.module.MyLoveModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLoveViewFactory implements Factory<LoveUserView> {
    public final MyLoveModule module;

    public MyLoveViewFactory(MyLoveModule myLoveModule) {
        this.module = myLoveModule;
    }

    public static MyLoveViewFactory create(MyLoveModule myLoveModule) {
        return new MyLoveViewFactory(myLoveModule);
    }

    public static LoveUserView provideMyLoveView(MyLoveModule myLoveModule) {
        // This module exposes its view through provideView rather than getView; a null result
        // throws NullPointerException with this message.
        return (LoveUserView) Preconditions.checkNotNull(myLoveModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LoveUserView get() {
        return provideMyLoveView(this.module);
    }
}
