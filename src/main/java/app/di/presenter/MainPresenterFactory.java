/*
 * Produces MainPresenter instances from seven providers. get() passes a DownloadService and a
 * ProgressView2 to the constructor, then injects Gson and the four shared framework objects
 * through MainMembers. Each call returns a newly constructed presenter; the dependencies
 * themselves may be shared or new depending on provider bindings.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MainPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.DownloadService;
import app.mvp.contract.ProgressView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<DownloadService> useCase;
    public final Provider<ProgressView2> repository;
    public final Provider<Gson> gson;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * The extra Gson provider sits third, between the two constructor-argument providers and the
     * four framework providers, and create() uses the same order.
     */
    public MainPresenterFactory(Provider<DownloadService> useCase2,Provider<ProgressView2> repository2, Provider<Gson> gson2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.gson = gson2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Dependencies are resolved in this sequence: DownloadService, ProgressView2, Gson, error
     * handler, Application, image loader, app manager.
     */
    @Override
    public MainPresenter get() {
        // The presenter exists before any member is set, so its constructor sees none of the five
        // injected fields assigned by this factory.
        MainPresenter instance = new MainPresenter(this.useCase.get(), this.repository.get());
        // Gson is injected first, ahead of the four framework objects; since each setter writes a
        // separate field, reordering them changes only the order in which providers are queried.
        MainMembers.setGson(instance, this.gson.get());
        MainMembers.setErrorHandler(instance, this.errorHandler.get());
        MainMembers.setApplication(instance, this.application.get());
        MainMembers.setImageLoader(instance, this.imageLoader.get());
        MainMembers.setAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static shortcut equivalent to calling the seven-argument constructor directly.
     */
    public static MainPresenterFactory create(Provider<DownloadService> useCase2, Provider<ProgressView2> repository2, Provider<Gson> gson2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new MainPresenterFactory(useCase2, repository2, gson2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
