/*
 * Shows a letter-sorted friend list in a RecyclerView in which position 0 may be a header of entry
 * buttons, the last position is a footer showing a count, and the rest are friend rows.
 * getItemViewType picks the type, onCreateViewHolder picks the layout from it, and the ViewHolder
 * looks up only the views that type needs. Clicks go to a single OnItemClickListener set from
 * outside. getSectionForPosition and getPositionForSection let a caller map between positions and
 * the first character of each item's letters.
 */
package com.galletia.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.main.R;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private List<SortModel> mData;
    private final Context mContext;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;

    public SortAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and body rows share the item_cartype layout; only the footer inflates its own
        // layout.
        if (viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.item_cartype_count, parent, false);
            return new ViewHolder(view, viewType);
        } else {
            View view = mInflater.inflate(R.layout.item_cartype, parent, false);
            return new ViewHolder(view, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 第0个位置且首字母为空格时是头部；
        // 最后一个是 footer；
        // 其余为 body；
        SortModel sortModel = mData.get(position);
        // Both conditions are needed for a header: position 0 and letters exactly " ". In a
        // one-item list whose letters are " ", this check runs before the footer check, so that
        // item becomes a header.
        if (position == 0 && " ".equals(sortModel.getLetters())) {
            return TYPE_HEADER;
        }
        // The last position is a footer whatever its content, so the last model is never shown as
        // a friend row.
        if (position == mData.size() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The footer is detected here by position alone. For a one-item list whose item was
        // created as a header, tvCount is null and binding stops.
        if (position == mData.size() - 1) {
            if (null == holder.tvCount) {
                return;
            }
            // The shown count is the size minus 2, so 12 items show 10. At exactly 2 items the
            // view is hidden, although its text is still set to 0.
            if (mData.size() - 2 == 0) {
                holder.tvCount.setVisibility(View.GONE);
            } else {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.tvCount.setText("共"+(mData.size() - 2)+"位好友");
            return;
        }

        SortModel sortModel = mData.get(position);
        // Header rows get only the four entry click handlers and no name or avatar. With no
        // listener set, nothing is bound.
        if (position == 0 && " ".equals(sortModel.getLetters())) {
            // 头部只设置各入口的点击事件
            if (mOnItemClickListener!=null){
                holder.mLytAddFriend.setOnClickListener(view->{
                    mOnItemClickListener.onAddFriendClicked();
                });

                holder.mLytAddGroupChat.setOnClickListener(view ->{
                    mOnItemClickListener.onBlackClicked();
                });

                holder.mLytFriendRecommendation.setOnClickListener(view -> {
                    mOnItemClickListener.onFriendRecommendationClicked();
                });

                holder.mlytAddressBookFriend.setOnClickListener(view -> {
                    mOnItemClickListener.onAddressBookFriendClicked();
                });
            }

            return;
        }

        // Handlers are attached only if a listener exists at bind time. Each lambda reads the
        // field again when clicked.
        if (null != mOnItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {//点击事件
                @Override
                public void onClick(View v) {
                    // Both itemView and mLytFriendItem report the position captured at bind time,
                    // together with the same model.
                    mOnItemClickListener.onItemClick(holder.itemView, position, sortModel);
                }
            });

        }
        holder.mTvFriendName.setText(sortModel.getName());
        // icon_logo is shown while loading and also when the load fails.
        Glide.with(mContext)
                .load(sortModel.getHeaderUrl())
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .into(holder.mImgAvatar);
        if (mOnItemClickListener != null) {
            holder.mLytFriendItem.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, sortModel));
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout lytNewFriendUnreadContainer;
        private TextView tvNewFriendUnreadCount;
        private RelativeLayout mLytFriendItem;
        private AvatarCircleImageView mImgAvatar;
        private TextView mTvFriendName;
        private TextView mTvFriendSummary;
        private TextView tvCount;
        private LinearLayout mLytAddFriend;
        private LinearLayout mLytAddGroupChat;
        private LinearLayout mLytFriendRecommendation;
        private LinearLayout mlytAddressBookFriend;

        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == TYPE_FOOTER) {
                // The footer layout's root view is cast directly to TextView, so
                // item_cartype_count must have a TextView as its root.
                tvCount = (TextView) itemView;
            }else{
                mLytFriendItem = (RelativeLayout) itemView.findViewById(R.id.lyt_friend_item);
                mImgAvatar = (AvatarCircleImageView) itemView.findViewById(R.id.img_avatar);
                mTvFriendName = (TextView) itemView.findViewById(R.id.tv_friend_name);
                mTvFriendSummary = (TextView) itemView.findViewById(R.id.tv_friend_summary);
            }

        }
    }

    //监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position, SortModel sortModel);
        void onAddFriendClicked();
        void onBlackClicked();
        void onFriendRecommendationClicked();
        void onAddressBookFriendClicked();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    // 更新数据
    public void updateList(List<SortModel> list) {
        // Replaces the list reference and rebinds every row. The new list is still treated as
        // having its last entry as the footer.
        this.mData = list;
        notifyDataSetChanged();
    }

    // 获取指定位置的item
    public Object getItem(int position) {
        return mData.get(position);
    }

    // 获取指定位置首字母的char值
    public int getSectionForPosition(int position) {
        // Returns the raw code of the first character, not uppercased; letters "b" gives 98. Empty
        // letters throws StringIndexOutOfBoundsException.
        return mData.get(position).getLetters().charAt(0);
    }

    // 根据首字母的ascii值查询其在集合中的位置
    public int getPositionForSection(int section) {
        // Linear scan that uppercases each first letter, so section 66 matches "b..." or "B...".
        // It returns the first match, header and footer included, or -1 if there is none.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
