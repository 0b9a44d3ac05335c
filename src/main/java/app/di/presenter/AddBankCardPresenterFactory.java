/*
 * Builds an AddBankCardPresenter on demand from six injected providers. get() pulls a
 * CommentService and a ChatView for the constructor, then pulls the remaining four values and
 * passes each to the matching AddBankCardMembers setter. Every get() call produces a new
 * presenter, while whether the pulled dependencies are shared or fresh depends on how each
 * provider was bound.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AddBankCardPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.ChatView;
import app.mvp.contract.CommentService;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardPresenterFactory implements Factory<AddBankCardPresenter> {
    public final Provider<CommentService> useCase;
    public final Provider<ChatView> repository;
    public final Provider<RxErrorHandler> errorHandler;
    public final Provider<Application> application;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<AppManager> appManager;

    /**
     * Only stores the providers; nothing is resolved here, so a provider that throws does so
     * later, inside get().
     */
    public AddBankCardPresenterFactory(Provider<CommentService> useCase2,Provider<ChatView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        this.useCase = useCase2;
        this.repository = repository2;
        this.errorHandler = errorHandler2;
        this.application = application2;
        this.imageLoader = imageLoader2;
        this.appManager = appManager2;
    }

    /**
     * Provider values are fetched in the order written: the two constructor arguments first, then
     * error handler, Application, image loader and app manager.
     */
    @Override
    public AddBankCardPresenter get() {
        // The constructor runs before any setter, so while it executes the four member fields have
        // not yet been assigned by this factory.
        AddBankCardPresenter instance = new AddBankCardPresenter(this.useCase.get(), this.repository.get());
        AddBankCardMembers.setErrorHandler(instance, this.errorHandler.get());
        AddBankCardMembers.setApplication(instance, this.application.get());
        AddBankCardMembers.setImageLoader(instance, this.imageLoader.get());
        AddBankCardMembers.setAppManager(instance, this.appManager.get());
        return instance;
    }

    /**
     * Static entry point that forwards its six providers unchanged to the constructor.
     */
    public static AddBankCardPresenterFactory create(Provider<CommentService> useCase2, Provider<ChatView> repository2, Provider<RxErrorHandler> errorHandler2, Provider<Application> application2, Provider<ImageLoader> imageLoader2, Provider<AppManager> appManager2) {
        return new AddBankCardPresenterFactory(useCase2, repository2, errorHandler2, application2, imageLoader2, appManager2);
    }
}
