// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers. There is no
// gallery or camera here: the screen lists the pictures in the app's own pictures folder, and its
// camera button writes a new picture (a plain image with the time on it) into that folder. Tapping
// a picture returns it, compressed to a JPEG of the asked quality when it is not below the minimum
// size, as PictureSelector.obtainMultipleResult reads it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_QUALITY = "quality";
    static final String EXTRA_MIN_COMPRESS_KB = "min_compress_kb";
    static final String EXTRA_ORIENTATION = "orientation";

    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder = pictures != null ? pictures : new File(getFilesDir(), "Pictures");
        folder.mkdirs();

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> {
                try {
                    choose(takePicture());
                } catch (IOException e) {
                    camera.setError(e.getMessage());
                }
            });
            list.addView(camera);
        }
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                LinearLayout row = new LinearLayout(this);
                ImageView thumb = new ImageView(this);
                if (PictureSelectionModel.imageEngine != null) {
                    PictureSelectionModel.imageEngine.loadImage(this, file.getAbsolutePath(), thumb);
                }
                row.addView(thumb, new LinearLayout.LayoutParams(160, 160));
                TextView name = new TextView(this);
                name.setText(file.getName());
                row.addView(name);
                row.setOnClickListener(v -> choose(file));
                list.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    /** The camera's stand-in: a new picture in the pictures folder. */
    private File takePicture() throws IOException {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#4A90D9"));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        canvas.drawText(time, 24, 190, paint);
        File file = new File(folder, "IMG_" + time + ".jpg");
        writeJpeg(bitmap, 90, file);
        return file;
    }

    private void choose(File file) {
        String path = file.getAbsolutePath();
        // Every pick is returned with compressPath set, to the picked file's own path when it was
        // not compressed; in PictureSelector 2 an uncompressed LocalMedia has no compressed path,
        // and isCompressed() tells the two cases apart.
        String compressPath = path;
        Intent in = getIntent();
        if (in.getBooleanExtra(EXTRA_COMPRESS, false)
                && file.length() >= in.getIntExtra(EXTRA_MIN_COMPRESS_KB, 0) * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                File out = new File(new File(getCacheDir(), "compress"), "c_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
                try {
                    writeJpeg(bitmap, in.getIntExtra(EXTRA_QUALITY, 90), out);
                    compressPath = out.getAbsolutePath();
                } catch (IOException e) {
                    compressPath = path;
                }
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(path, compressPath, path));
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    private static void writeJpeg(Bitmap bitmap, int quality, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
