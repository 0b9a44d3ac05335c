/*
 * Creates a new DeductionSetDetailsModel per get() call. The repository manager is a constructor
 * argument, while gson and application are assigned afterwards through
 * DeductionSetDetailsModelInjector, in that order. Each of the three providers is resolved once
 * per call, so shared instances depend on the providers' scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.DeductionSetDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeductionSetDetailsModelFactory implements Factory<DeductionSetDetailsModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public DeductionSetDetailsModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                           Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Keeps the providers as given without resolving them, so dependency lookup waits until get().
     */
    public static DeductionSetDetailsModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                         Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeductionSetDetailsModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeductionSetDetailsModel get() {
        DeductionSetDetailsModel deductionSetDetailsModel = new DeductionSetDetailsModel(dataServiceProvider.get());
        // Runs after construction, so the DeductionSetDetailsModel constructor cannot depend on
        // gson or application being set; code that needs them must run after get() returns.
        DeductionSetDetailsModelInjector.injectGson(deductionSetDetailsModel, gsonProvider.get());
        DeductionSetDetailsModelInjector.injectApplication(deductionSetDetailsModel, applicationProvider.get());
        return deductionSetDetailsModel;
    }
}
