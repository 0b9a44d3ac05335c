/*
 * Makes NovelListPresenter objects from six providers. get() resolves a NovelTypeService and a
 * NovelTypeView and passes them to the constructor, after which the error handler, Application,
 * image loader and app manager are resolved and passed one by one to NovelListPresenterInjector.
 * Every call builds a new presenter, and the providers decide whether those dependencies are
 * shared between presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.NovelTypeService;
import app.mvp.contract.NovelTypeView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelListPresenterFactory implements Factory<NovelListPresenter> {
    public final Provider<NovelTypeService> useCase;
    public final Provider<NovelTypeView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Stores the providers; no dependency is created until get() runs.
     */
    public NovelListPresenterFactory(Provider<NovelTypeService> useCase2,Provider<NovelTypeView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * If any provider throws, get() propagates the exception and the partially initialised
     * presenter is discarded, since it is only returned at the end.
     */
    @Override
    public NovelListPresenter get() {
        // The constructor receives only the two contract objects; the other four dependencies
        // arrive after construction.
        NovelListPresenter instance = new NovelListPresenter(this.useCase.get(), this.repository.get());
        NovelListPresenterInjector.injectErrorHandler(instance, this.errorHandler.get());
        NovelListPresenterInjector.injectApplication(instance, this.application.get());
        NovelListPresenterInjector.injectImageLoader(instance, this.imageLoader.get());
        NovelListPresenterInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static alternative to the constructor taking identical arguments.
     */
    public static NovelListPresenterFactory create(Provider<NovelTypeService> useCase2, Provider<NovelTypeView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new NovelListPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
