/*
 * Pages through a fixed list of prebuilt LinearLayouts. Each page view is added to the pager when
 * needed and removed when dropped. The view itself serves as the page key, so isViewFromObject is
 * a plain identity check.
 */
package com.raldatec.xw.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class MessageEmojiPagerAdapter extends PagerAdapter{
    /*页面列表*/
    private List<LinearLayout> mViews;

    public MessageEmojiPagerAdapter(List<LinearLayout> mListViews) {
        this.mViews = mListViews;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    /*销毁item*/
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view to remove is found by position in the list, which gives the same view that
        // instantiateItem returned.
        container.removeView(mViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
