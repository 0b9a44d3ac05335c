// Stand-in for com.zhihu.matisse.SelectionCreator (Matisse): the settings of one pick, started with
// forResult in Android's content picker. The grid settings (size, span, thumbnail scale, theme, image
// engine) belong to a picker screen of its own and are kept but not shown.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean captureEnabled;
    private boolean freeStyleCrop;
    private CaptureStrategy captureStrategy;
    private int maxSelectable = 1;
    private int gridExpectedSize;
    private int spanCount;
    private float thumbnailScale;
    private int theme;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator setCaptureEnabled(boolean enable) {
        this.captureEnabled = enable;
        return this;
    }

    public SelectionCreator setFreeStyleCrop(boolean enable) {
        this.freeStyleCrop = enable;
        return this;
    }

    public SelectionCreator setCaptureConfig(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator setGridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public SelectionCreator setThumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator setTheme(int themeId) {
        this.theme = themeId;
        return this;
    }

    public SelectionCreator setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker; the pick comes back to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        boolean images = false;
        boolean videos = false;
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
            images |= type.toString().startsWith("image/");
            videos |= type.toString().startsWith("video/");
        }
        pick.setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        // This only switches multiple picks on or off: the system picker does not stop at
        // maxSelectable, whereas Matisse caps the selection at that count.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);

        Intent launch = pick;
        Matisse.pendingCapturePath = null;
        if (captureEnabled && captureStrategy != null) {
            MediaStoreCompat camera = new MediaStoreCompat(activity);
            camera.setCaptureConfig(captureStrategy);
            Intent capture = camera.captureIntent(activity);
            if (capture != null) {
                Matisse.pendingCapturePath = camera.getCurrentPhotoPath();
                launch = Intent.createChooser(pick, null);
                launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        activity.startActivityForResult(launch, requestCode);
    }
}
