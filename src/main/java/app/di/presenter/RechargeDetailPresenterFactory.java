package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RechargeDetailPresenter;

import app.mvp.contract.RecordView;
import app.mvp.contract.ReportApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates RechargeDetailPresenter instances: model and view go to the constructor, the other four
 * values are injected into fields after it.
 */
public final class RechargeDetailPresenterFactory implements n.b.b_2<RechargeDetailPresenter> {
    public final r.a.a_2<ReportApi> modelProvider;
    public final r.a.a_2<RecordView> viewProvider;
    public final r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public final r.a.a_2<Application> applicationProvider;
    public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;
    public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

    /**
     * Only stores the sources; a null one is not detected until get() dereferences it.
     */
    public RechargeDetailPresenterFactory(r.a.a_2<ReportApi> modelProvider, r.a.a_2<RecordView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Equivalent to calling the constructor; returns a fresh factory each time.
     */
    public static RechargeDetailPresenterFactory create(r.a.a_2<ReportApi> modelProvider, r.a.a_2<RecordView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider, r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
        return new RechargeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    /**
     * Sources are read in declaration order, model first. Each call yields a separate presenter,
     * and the setters overwrite whatever the constructor left in those fields.
     */
    @Override
    public RechargeDetailPresenter get() {
        RechargeDetailPresenter instance = new RechargeDetailPresenter(modelProvider.get(), viewProvider.get());
        RechargeDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RechargeDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        RechargeDetailPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        RechargeDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
