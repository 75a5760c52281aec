// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), written from this app's callers. There
// is no gallery or camera here: the screen lists the photos already chosen and those in the camera
// folder the app names, each with a check box, and its camera button writes a new photo (a plain
// image with the time on it) into that folder, checked. "完成" returns the checked photos (at most
// maxChooseCount), as getSelectedPhotos reads them.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BGAPhotoPickerActivity extends Activity {
    static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";

    private final List<CheckBox> boxes = new ArrayList<>();
    private LinearLayout list;
    private int maxChooseCount;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** Whether loading stops while the list scrolls: the stand-in's list is short. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /**
     * A null intent, or one without the extra, gives an empty list in this stub; the library's
     * method reads the extra directly, so it gives null when the extra is missing.
     */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }

    /** The photos offered, and which of them start checked. */
    protected List<String> offeredPhotos(ArrayList<String> selected) {
        List<String> photos = new ArrayList<>(selected);
        File dir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        File[] files = dir == null ? null : dir.listFiles(f -> f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) {
                if (!photos.contains(f.getAbsolutePath())) {
                    photos.add(f.getAbsolutePath());
                }
            }
        }
        return photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        ArrayList<String> selected = getSelectedPhotos(getIntent());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> checked = new ArrayList<>();
            for (CheckBox box : boxes) {
                if (box.isChecked()) {
                    checked.add(box.getText().toString());
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, checked));
            finish();
        });
        page.addView(done);
        File cameraDir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        if (cameraDir != null) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> {
                try {
                    addRow(takePhoto(cameraDir), true);
                } catch (IOException e) {
                    camera.setError(e.getMessage());
                }
            });
            page.addView(camera);
        }
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String photo : offeredPhotos(selected)) {
            addRow(photo, selected.contains(photo));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        page.addView(scroll);
        setContentView(page);
    }

    private void addRow(String photo, boolean checked) {
        LinearLayout row = new LinearLayout(this);
        ImageView thumb = new ImageView(this);
        Glide.with(this).load(photo).into(thumb);
        row.addView(thumb, new LinearLayout.LayoutParams(160, 160));
        CheckBox box = new CheckBox(this);
        box.setText(photo);
        box.setChecked(checked && checkedCount() < maxChooseCount);
        box.setOnCheckedChangeListener((b, isChecked) -> {
            // Checking a box past maxChooseCount is undone at once, with no message; the library's
            // picker refuses the extra photo and shows a toast naming the limit.
            if (isChecked && checkedCount() > maxChooseCount) {
                b.setChecked(false);
            }
        });
        boxes.add(box);
        row.addView(box);
        list.addView(row);
    }

    private int checkedCount() {
        int n = 0;
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                n++;
            }
        }
        return n;
    }

    /** The camera's stand-in: a new photo in the camera folder. */
    private static String takePhoto(File dir) throws IOException {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#4A90D9"));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        canvas.drawText(time, 24, 190, paint);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + time + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
