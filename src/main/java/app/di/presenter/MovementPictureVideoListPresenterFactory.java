/*
 * Factory for MovementPictureVideoListPresenter. On each get() call it resolves a MovementService
 * and a MovementDetailView for the constructor, then resolves the error handler, Application,
 * image loader and app manager providers. Instead of a Members class, those four values go to
 * MovementPictureVideoListPresenterInjector's inject methods, one call per value. Each invocation
 * yields a distinct presenter object.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementPictureVideoListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.MovementService;
import app.mvp.contract.MovementDetailView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementPictureVideoListPresenterFactory implements Factory<MovementPictureVideoListPresenter> {
    public final Provider<MovementService> useCase;
    public final Provider<MovementDetailView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Holds the six providers without querying them; resolution is deferred to get().
     */
    public MovementPictureVideoListPresenterFactory(Provider<MovementService> useCase2,Provider<MovementDetailView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Field injection goes through injectErrorHandler, injectApplication, injectImageLoader and
     * injectAppManager, in that order, each receiving the freshly built instance and one resolved
     * value.
     */
    @Override
    public MovementPictureVideoListPresenter get() {
        // Constructor arguments are resolved first, so a failure in MovementService or
        // MovementDetailView resolution stops before any inject call.
        MovementPictureVideoListPresenter instance = new MovementPictureVideoListPresenter(this.useCase.get(), this.repository.get());
        MovementPictureVideoListPresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        MovementPictureVideoListPresenterInjector.injectApplication(instance, this.application.get());
        MovementPictureVideoListPresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        MovementPictureVideoListPresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static creator forwarding all six providers to the constructor in the same order.
     */
    public static MovementPictureVideoListPresenterFactory create(Provider<MovementService> useCase2, Provider<MovementDetailView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new MovementPictureVideoListPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
