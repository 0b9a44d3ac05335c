/*
 * Supplies ChangeContactPersonPresenter instances, building a new one on each get(). The
 * FeedService and GiftView providers feed the constructor, and the other four providers are
 * resolved afterwards and handed to ChangeContactPersonMembers. Because field injection follows
 * construction, code in the presenter's constructor cannot rely on the error handler, Application,
 * image loader or app manager having been set by this factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChangeContactPersonPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.FeedService;
import app.mvp.contract.GiftView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeContactPersonPresenterFactory implements Factory<ChangeContactPersonPresenter> {
    public final Provider<FeedService> useCase;
    public final Provider<GiftView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Keeps references to all six providers; none is queried until get() is called.
     */
    public ChangeContactPersonPresenterFactory(Provider<FeedService> useCase2,Provider<GiftView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Each call resolves all six providers afresh, so a provider bound without scoping yields new
     * dependency objects per presenter.
     */
    @Override
    public ChangeContactPersonPresenter get() {
        // useCase.get() is evaluated before repository.get(), following Java's left-to-right
        // argument evaluation.
        ChangeContactPersonPresenter instance = new ChangeContactPersonPresenter(this.useCase.get(), this.repository.get());
        // Setter order here only matters if a provider's get() has side effects, since each setter
        // writes a distinct field.
        ChangeContactPersonMembers.setErrorHandler(instance, this.errorHandler.get());
        ChangeContactPersonMembers.setApplication(instance, this.application.get());
        ChangeContactPersonMembers.setImageLoader(instance, this.imageLoader.get());
        ChangeContactPersonMembers.setAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Convenience static creator with the same parameter list as the constructor, returning a new
     * factory each time.
     */
    public static ChangeContactPersonPresenterFactory create(Provider<FeedService> useCase2, Provider<GiftView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new ChangeContactPersonPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
