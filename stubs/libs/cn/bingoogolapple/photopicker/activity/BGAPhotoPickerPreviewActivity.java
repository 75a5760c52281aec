// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), written from this app's callers: shows
// the photos given to preview, each with a check box (checked when among the selected ones);
// "完成" returns the checked photos, as getSelectedPhotos reads them.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class BGAPhotoPickerPreviewActivity extends BGAPhotoPickerActivity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        /** The photo shown first: the stand-in lists them all at once. */
        public IntentBuilder currentPosition(int currentPosition) {
            return this;
        }

        /** Whether the photo was just taken: the stand-in treats every photo alike. */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return BGAPhotoPickerActivity.getSelectedPhotos(intent);
    }

    @Override
    protected List<String> offeredPhotos(ArrayList<String> selected) {
        ArrayList<String> preview = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        return preview == null ? selected : preview;
    }
}
