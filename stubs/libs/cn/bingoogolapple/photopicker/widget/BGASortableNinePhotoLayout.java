// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), written from this app's callers: a grid
// of up to nine photos (local paths or URLs, shown with Glide), three to a row, with a "+" tile
// after them while editable, plus-enabled and not full. Taps on a photo, on its "×" (editable) and
// on "+" go to the Delegate; the layout changes its photos only when the app tells it to.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends LinearLayout {
    /**
     * Three columns and the nine-photo limit below are fixed in this stub, and the attrs given to
     * the constructor go only to LinearLayout; the library reads both values from its own XML
     * attributes (default 3 and 9) and also has setters for them.
     */
    private static final int COLUMNS = 3;
    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private boolean editable = true;
    private boolean plusEnable = true;
    private final int maxItemCount = 9;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        rebuild();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        rebuild();
    }

    /** Reordering by dragging is not part of this stand-in. */
    public void setSortable(boolean sortable) {
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        rebuild();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            rebuild();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        rebuild();
    }

    public int getItemCount() {
        return data.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    private void rebuild() {
        removeAllViews();
        boolean plus = editable && plusEnable && data.size() < maxItemCount;
        int tiles = data.size() + (plus ? 1 : 0);
        LinearLayout row = null;
        for (int i = 0; i < tiles; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                // Rows are a fixed 96dp high while each tile takes a third of the width, so tiles
                // are square only at one width; the library sizes each item square from the
                // available width.
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(96)));
            }
            View tile = i < data.size() ? photoTile(i) : plusTile();
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(tile, lp);
        }
    }

    private View photoTile(int position) {
        String model = data.get(position);
        FrameLayout tile = new FrameLayout(getContext());
        ImageView photo = new ImageView(getContext());
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo.setBackgroundColor(Color.parseColor("#EEEEEE"));
        Glide.with(getContext()).load(model).into(photo);
        photo.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClickNinePhotoItem(this, v, position, model, data);
            }
        });
        tile.addView(photo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (editable) {
            TextView delete = text("×");
            delete.setBackgroundColor(Color.parseColor("#99000000"));
            delete.setTextColor(Color.WHITE);
            delete.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickDeleteNinePhotoItem(this, v, position, model, data);
                }
            });
            tile.addView(delete, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
        }
        return tile;
    }

    private View plusTile() {
        TextView plus = text("+");
        plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        plus.setTextColor(Color.parseColor("#999999"));
        plus.setBackgroundColor(Color.parseColor("#F5F5F5"));
        plus.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            }
        });
        return plus;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
