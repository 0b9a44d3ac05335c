/*
 * Writes Gson and the Application straight into an UploadStoreCertificateModel's fields; no
 * validation happens, so nulls are kept and a second call overwrites the first.
 */
package app.di.model;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadStoreCertificateModel;
import com.google.gson.Gson;

public final class UploadStoreCertificateModelMembersInjector {
    public static void injectGson(UploadStoreCertificateModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(UploadStoreCertificateModel instance, Application application) {
        instance.application = application;
    }
}
