package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PersonDetailModel;
import com.google.gson.Gson;
import m.m.a.d.j_2;
import n.b.b_2;
import r.a.a_2;

/**
 * Builds a new PersonDetailModel on each get(). All three providers are asked again every time.
 */
public final class PersonDetailModelFactory implements b_2<PersonDetailModel> {

    public final a_2<j_2> dataServiceProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public PersonDetailModelFactory(a_2<j_2> dataServiceProvider, a_2<Gson> gsonProvider,
                                    a_2<Application> applicationProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PersonDetailModelFactory create(a_2<j_2> dataServiceProvider,
                                                  a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new PersonDetailModelFactory(dataServiceProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PersonDetailModel get() {
        // The data service arrives through the constructor. Gson and application are set
        // afterwards, so the constructor cannot make use of either one.
        PersonDetailModel personDetailModel = new PersonDetailModel(dataServiceProvider.get());
        PersonDetailModelInjector.injectGson(personDetailModel, gsonProvider.get());
        PersonDetailModelInjector.injectApplication(personDetailModel, applicationProvider.get());
        return personDetailModel;
    }
}
