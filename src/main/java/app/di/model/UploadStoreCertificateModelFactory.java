/*
 * Builds an UploadStoreCertificateModel on each get(). The repository manager goes to the
 * constructor, then UploadStoreCertificateModelMembersInjector assigns gson and application before
 * the model is returned. Because nothing is cached, every call yields a separate instance.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadStoreCertificateModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class UploadStoreCertificateModelFactory implements Factory<UploadStoreCertificateModel> {
    /**
     * Final providers, held for the factory's life and read once per get().
     */
    public final Provider<IRepositoryManager> repositoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public UploadStoreCertificateModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UploadStoreCertificateModel get() {
        // The constructor runs first, so it sees neither gson nor application; the following lines
        // set both.
        UploadStoreCertificateModel instance = new UploadStoreCertificateModel(repositoryProvider.get());
        UploadStoreCertificateModelMembersInjector.injectGson(instance, gsonProvider.get());
        UploadStoreCertificateModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static creation path identical to the constructor; the providers are stored, not called.
     */
    public static UploadStoreCertificateModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UploadStoreCertificateModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
}
