/*
 * Works like the emoji grid, but each cell shows an icon with a text label underneath, both built
 * in code. resId sets the number of cells, and textId holds string resource ids read at the same
 * positions. Only positions below currentMaxNum are filled, so textId needs an entry for each
 * filled position. Cells at or beyond that limit keep their space but hide both views.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.raldatec.xw.R;

public class MessagePanelGridViewAdapter extends BaseAdapter {
    private int[] resId;
    private int[] textId;
    private Context mContext;
    private int currentMaxNum;

    public MessagePanelGridViewAdapter(Context context, int[] resId, int[] textId, int currentMaxNum) {
        this.mContext = context;
        this.resId = resId;
        this.textId = textId;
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
        // The item id is the image resource id, not the position.
        return this.resId[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // Both views are shown or hidden together in each branch, so a recycled cell never keeps
        // stale visibility.
        if (position >= currentMaxNum) {
            holder.image.setVisibility(View.INVISIBLE);
            holder.text.setVisibility(View.INVISIBLE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.VISIBLE);
            holder.image.setImageResource(this.resId[position]);
            // setText with an int treats the value as a string resource id.
            holder.text.setText(this.textId[position]);
        }
        return convertView;
    }

    private class GridViewHolder {
        LinearLayout itemView;
        ImageView image;
        TextView text;

        public GridViewHolder() {
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);
            this.itemView = new LinearLayout(mContext);
            this.itemView.setLayoutParams(layoutParams);
            this.itemView.setOrientation(LinearLayout.VERTICAL);
            this.itemView.setGravity(Gravity.CENTER);

            this.image = new ImageView(mContext);
            // The icon is fixed at 57 dp square, converted to pixels by SizeUtils.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(57), SizeUtils.dp2px(57));
            this.itemView.addView(image, imageLayoutParams);

            this.text = new TextView(mContext);
            // Label text is 13 sp in the app's light black colour, with a 3 dp margin above and a
            // 5 dp margin below.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            text.setTextColor(mContext.getResources().getColor(com.raldatec.xw.R.color.default_light_black_color));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins(0, SizeUtils.dp2px(3.0f), 0, SizeUtils.dp2px(5.0f));
            this.itemView.addView(text, textLayoutParams);
        }
    }
}
