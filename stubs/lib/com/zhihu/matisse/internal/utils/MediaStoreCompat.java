// Stand-in for com.zhihu.matisse.internal.utils.MediaStoreCompat (Matisse): makes a JPEG file for a camera
// capture, shares it through the capture strategy's FileProvider and starts the system camera on it.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {
    private final WeakReference<Activity> activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setCaptureConfig(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    /** Starts the camera on a new photo file; the result arrives with requestCode. */
    public void capture(Context context, int requestCode) {
        Activity host = activity.get();
        Intent intent = captureIntent(context);
        if (host != null && intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }

    /** A camera intent writing to a new photo file, or null when no camera app or file is available. */
    public Intent captureIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null || captureStrategy == null) {
            return null;
        }
        File photo;
        try {
            photo = createImageFile(context);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        currentPhotoPath = photo.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // Matisse's own MediaStoreCompat has no cache-folder fallback; this stub stores the photo
        // in the app's cache when no pictures folder can be made.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "JPEG_" + timeStamp + ".jpg");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
