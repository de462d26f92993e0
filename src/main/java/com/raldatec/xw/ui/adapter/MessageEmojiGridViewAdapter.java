/*
 * Fills an emoji grid page with image resource ids, building each cell in code as a centred
 * vertical LinearLayout that holds one ImageView. Positions at or beyond currentMaxNum still get a
 * cell but with the image hidden, so the page keeps its full grid shape. For example, with five
 * ids and currentMaxNum 3, cells 3 and 4 are blank.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldatec.xw.utils.CommonUtil;

public class MessageEmojiGridViewAdapter extends BaseAdapter {
    private int[] resId;
    private Context mContext;
    private int currentMaxNum;

    public MessageEmojiGridViewAdapter(Context context, int[] resId, int currentMaxNum) {
        this.mContext = context;
        this.resId = resId;
        this.currentMaxNum = currentMaxNum;
    }

    @Override
    public int getCount() {
        return this.resId.length;
    }

    @Override
    public Object getItem(int position) {
        return this.resId[position];
    }

    @Override
    public long getItemId(int position) {
        // The item id is the drawable resource id itself, not the position.
        return this.resId[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder();
            // The holder's own layout becomes the cell, and it carries the holder as its tag for
            // reuse.
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled cell may come from either kind of
        // position.
        if (position >= currentMaxNum) {
            holder.image.setVisibility(View.INVISIBLE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(this.resId[position]);
        }
        return convertView;
    }

    private class GridViewHolder {
        LinearLayout itemView;
        ImageView image;

        public GridViewHolder() {
            // The cell fills its grid slot. The image is a square sized by CommonUtil, with
            // 20-pixel margins on every side.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);
            this.itemView = new LinearLayout(mContext);
            this.itemView.setLayoutParams(layoutParams);
            this.itemView.setOrientation(LinearLayout.VERTICAL);
            this.itemView.setGravity(Gravity.CENTER);

            this.image = new ImageView(mContext);
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(CommonUtil.getElementSzie(mContext), CommonUtil.getElementSzie(mContext));
            imageLayoutParams.gravity = Gravity.CENTER;
            imageLayoutParams.setMargins(20, 20, 20, 20);
            this.itemView.addView(image, imageLayoutParams);
        }
    }
}
