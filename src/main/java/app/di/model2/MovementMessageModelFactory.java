/*
 * Returns a fresh MovementMessageModel from every get() call. The repository manager is a
 * constructor argument, and MovementMessageModelInjector then assigns gson followed by
 * application. Each provider is resolved once per call, so two models share a Gson or Application
 * only if the providers are scoped to hand back one instance.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementMessageModelFactory implements Factory<MovementMessageModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MovementMessageModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Keeps the three providers without calling them; resolution waits for get().
     */
    public static MovementMessageModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MovementMessageModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MovementMessageModel get() {
        MovementMessageModel movementMessageModel = new MovementMessageModel(dataServiceProvider.get());
        // Runs only after construction, so MovementMessageModel's constructor cannot rely on gson
        // or application being present.
        MovementMessageModelInjector.injectGson(movementMessageModel, gsonProvider.get());
        MovementMessageModelInjector.injectApplication(movementMessageModel, applicationProvider.get());
        return movementMessageModel;
    }
}
