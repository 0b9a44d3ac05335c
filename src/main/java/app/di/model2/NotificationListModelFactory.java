package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NotificationListModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Returns a separate NotificationListModel on each call, with each dependency fetched from its
 * provider again. No instance is shared.
 */
public final class NotificationListModelFactory implements b_2<NotificationListModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public NotificationListModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                        a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NotificationListModelFactory create(a_2<j_2> dataServiceProvider,
                                                      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new NotificationListModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public NotificationListModel get() {
        // The constructor gets only the data service. Gson and application are injected after
        // construction, so code in the constructor must not rely on those fields.
        NotificationListModel notificationListModel = new NotificationListModel(dataServiceProvider.get());
        NotificationListModelInjector.injectGson(notificationListModel, gsonProvider.get());
        NotificationListModelInjector.injectApplication(notificationListModel, applicationProvider.get());
        return notificationListModel;
    }
}
