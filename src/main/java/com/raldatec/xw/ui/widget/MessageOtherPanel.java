/*
 * A paged grid menu: a ViewPager fills the space above a centred row of page dots, and each page
 * holds a GridView of icon and text cells. setPanelType picks which parallel icon and text
 * resource-ID arrays to show, in place of the four built-in defaults. It must come before
 * initPanel, which reads those arrays, splits them into pages of columns times rows cells, and
 * rebuilds the pager and the dots. Taps reach the OnPanelItemClick listener with the cell's index
 * on its page and its icon resource ID.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.adapter.MessageEmojiPagerAdapter;
import com.raldatec.xw.ui.adapter.MessagePanelGridViewAdapter;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.Utils;

import java.util.ArrayList;

public class MessageOtherPanel extends LinearLayout {
    /**
     * These are the values setPanelType accepts; any other value leaves the icon and text arrays
     * as they are.
     */
    public static final int PANEL_TYPE_SINGLE_FRIEND = 0;
    public static final int PANEL_TYPE_SINGLE_WEI_FRIEND = 1;
    public static final int PANEL_TYPE_GROUP = 2;
    public static final int PANEL_TYPE_WEI_GROUP = 3;
    public static final int PANEL_TYPE_WEI_FAMILY_GROUP = 4;
    public static final int PANEL_TYPE_WEI_FAMILY_GROUP_IBELT = 5;
    public static final int PANEL_TYPE_DEVICE_SINGLE_SMART_WATCH = 6;
    private Context mContext;
    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private ArrayList<ImageView> dotViews;
    private ArrayList<LinearLayout> gridLayoutViews;
    private OnPanelItemClick onPanelItemClick;
    private int currentIndex;

    /**
     * position counts cells within the tapped page only and starts at zero on every page; resId is
     * that cell's icon drawable ID, not its text.
     */
    public interface OnPanelItemClick {
        void onItemClick(int position, int resId);
    }

    // 资源id
    private int[] DEFAULT_IMG_IDS = {R.drawable.icon_photo, R.drawable.icon_photograph, R.drawable.icon_wei_position, R.drawable.icon_mingpian};
    // 文字
    private int[] DEFAULT_STR_IDS = {
            R.string.take_photo_btn_text, R.string.shooting_btn_text,
            R.string.take_postion_btn_text, R.string.take_ming_btn_text};

    public MessageOtherPanel(Context context) {
        super(context);
        init();
    }

    public MessageOtherPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageOtherPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MessageOtherPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mContext = getContext();
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        viewPager = new ViewPager(mContext);
        // A height of zero with weight one lets the pager take all the height left after the dot
        // row measures itself.
        viewPager.setLayoutParams(new LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dotLayout = new LinearLayout(mContext);
        dotLayout.setOrientation(HORIZONTAL);
        dotLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dotLayout.setGravity(Gravity.CENTER);
        addView(viewPager);
        addView(dotLayout);
    }

    private void initRes(int imgResId, int strResId) {
        // The text array must be at least as long as the icon array, because initPanel copies text
        // IDs using counts taken from the icon array.
        DEFAULT_IMG_IDS = Utils.getResourceArray(mContext, imgResId);
        DEFAULT_STR_IDS = Utils.getResourceArray(mContext, strResId);
    }

    private void subRes(int length) {
        int[] tempImgIds = new int[length];
        int[] tempStrIds = new int[length];
        System.arraycopy(DEFAULT_IMG_IDS, 0, tempImgIds, 0, tempImgIds.length);
        System.arraycopy(DEFAULT_STR_IDS, 0, tempStrIds, 0, tempStrIds.length);
        DEFAULT_IMG_IDS = tempImgIds;
        DEFAULT_STR_IDS = tempStrIds;
    }

    /**
     * 根据类型加载不同菜单
     *
     * @param panelType PANEL_TYPE_* 之一
     */
    public void setPanelType(int panelType) {
        // This only swaps the arrays; the visible pages change at the next initPanel call.
        switch (panelType) {
            case PANEL_TYPE_SINGLE_FRIEND:
                initRes(R.array.message_other_panel_res_friend, R.array.message_other_panel_text_friend);
                break;
            case PANEL_TYPE_SINGLE_WEI_FRIEND:
                initRes(R.array.message_other_panel_res_wei_friend, R.array.message_other_panel_text_wei_friend);
                break;
            case PANEL_TYPE_GROUP:
                initRes(R.array.message_other_panel_res_group, R.array.message_other_panel_text_group);
                break;
            case PANEL_TYPE_WEI_GROUP:
                initRes(R.array.message_other_panel_res_wei_group, R.array.message_other_panel_text_wei_group);
                break;
            case PANEL_TYPE_WEI_FAMILY_GROUP:
                initRes(R.array.message_other_panel_res_wei_family_group, R.array.message_other_panel_text_wei_family_group);
                break;
            case PANEL_TYPE_WEI_FAMILY_GROUP_IBELT:
                initRes(R.array.message_other_panel_res_wei_family_group_ibelt, R.array.message_other_panel_text_wei_family_group_ibelt);
                break;
            case PANEL_TYPE_DEVICE_SINGLE_SMART_WATCH:
                initRes(R.array.message_other_panel_smart_watch_single, R.array.message_other_panel_text_smart_watch_single);
                break;
        }
    }

    /**
     * @param x 第几列
     * @param y 第几行
     */
    public void initPanel(int x, int y) {
        // Example: x=4, y=2 and 10 icons give eachCount 8 and ViewCount ceil(10/8)=2, and the last
        // page gets 10-8=2 cells.
        int eachCount = x * y;
        int contentSize = DEFAULT_IMG_IDS.length;
        int ViewCount = (int) Math.ceil(contentSize * 1.0f / eachCount);
        gridLayoutViews = new ArrayList<>();
        dotViews = new ArrayList<>();
        // Clearing the old dots lets initPanel run again after a panel type change without
        // stacking dot rows; the page list and the adapter are replaced outright.
        dotLayout.removeAllViews();
        for (int i = 0; i < ViewCount; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setPadding(15, 15, 15, 0);
            linearLayout.setGravity(Gravity.CENTER);
            GridView gridView = new GridView(mContext);
            gridView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            gridView.setNumColumns(x);
            gridView.setVerticalSpacing(20);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setHorizontalScrollBarEnabled(false);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            int currentSize;
            // Only the last page can be partial: its size is whatever is left after the full pages
            // before it.
            if (i == ViewCount - 1) {
                currentSize = contentSize - i * eachCount;
            } else {
                currentSize = eachCount;
            }
            // Both arrays are sized for a full page, so on a partial last page the slots past
            // currentSize stay zero; the adapter is given the real count.
            int[] temp = new int[
                    eachCount
            ];
            int[] strTemp = new int[
                    temp.length
            ];
            System.arraycopy(DEFAULT_IMG_IDS, i * eachCount, temp, 0, currentSize);
            System.arraycopy(DEFAULT_STR_IDS, i * eachCount, strTemp, 0, currentSize);
            gridView.setAdapter(new MessagePanelGridViewAdapter(mContext, temp, strTemp, currentSize));
            // These copies are captured per page, so each listener reads its own page's array and
            // size.
            final int[] finalTemp = temp;
            final int finalCurrentSize = currentSize;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions at or past the page's real size would point at the zero padding,
                    // so they are not reported.
                    if (onPanelItemClick != null && position < finalCurrentSize) {
                        onPanelItemClick.onItemClick(position, finalTemp[position]);
                    }
                }
            });
            ImageView dotView = new ImageView(mContext);
            dotView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Top and bottom padding are a third and a half of CommonUtil.getElementSzie, and the
            // sides are a fixed 10 pixels.
            dotView.setPadding(10, CommonUtil.getElementSzie(mContext) / 3, 10, CommonUtil.getElementSzie(mContext) / 2);
            dotView.setImageResource(R.drawable.tt_default_emo_dots);
            linearLayout.addView(gridView);
            gridLayoutViews.add(linearLayout);
            dotLayout.addView(dotView);
            dotViews.add(dotView);
        }
        MessageEmojiPagerAdapter emojiPagerAdapter = new MessageEmojiPagerAdapter(gridLayoutViews);
        viewPager.setAdapter(emojiPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the dot row in step with swipes; page i has dot i because the same loop
                // fills both lists.
                setCurDot(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only one page the dots are hidden, and setCurDot would return early anyway.
        if (ViewCount > 1) {
            setCurDot(0);
        } else {
            dotViews.get(0).setVisibility(GONE);
        }
    }

    private void setCurDot(int positon) {
        int size = gridLayoutViews.size();
        // Out-of-range positions and single-page panels leave the dots as they are.
        if (positon < 0 || positon > size - 1 || size == 1) {
            return;
        }
        currentIndex = positon;
        for (int i = 0; i < size; i++) {
            // The current page's dot is the only disabled one, so a dot drawable that differs by
            // enabled state can mark it.
            dotViews.get(i).setEnabled(positon == i ? false : true);
        }
    }

    /**
     * This can be set before or after initPanel, because each click handler reads the field at the
     * moment of the tap.
     */
    public void setOnPanelItemClick(OnPanelItemClick onPanelItemClick) {
        this.onPanelItemClick = onPanelItemClick;
    }
}
