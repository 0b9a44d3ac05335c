/*
 * Creates a new NotificationListModel per get() call. The repository manager goes into the
 * constructor, then NotificationListModelInjector sets gson and the Application, which lands in
 * the model's mApplication field. Every provider is read once per call, so shared instances come
 * from the providers' scoping.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NotificationListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationListModelFactory implements Factory<NotificationListModel> {

    public final Provider<IRepositoryManager> dataServiceProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public NotificationListModelFactory(Provider<IRepositoryManager> dataServiceProvider, Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers unresolved, so nothing is looked up until get() runs.
     */
    public static NotificationListModelFactory create(Provider<IRepositoryManager> dataServiceProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NotificationListModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public NotificationListModel get() {
        NotificationListModel notificationListModel = new NotificationListModel(dataServiceProvider.get());
        // Injection follows the constructor, so the constructor cannot use gson or mApplication.
        NotificationListModelInjector.injectGson(notificationListModel, gsonProvider.get());
        NotificationListModelInjector.injectApplication(notificationListModel, applicationProvider.get());
        return notificationListModel;
    }
}
