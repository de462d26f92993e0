package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A group's avatar: the avatars of up to nine members in a square grid (one, 2 x 2 or 3 x 3).
 */
public class IMGroupAvatar extends FrameLayout {
    private static final int MAX_MEMBERS = 9;
    private int viewSize;
    private int childCorner;
    private int parentPadding;
    private String avatarUrlAppend = "";

    public IMGroupAvatar(Context context) {
        super(context);
    }

    public IMGroupAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Side of the whole avatar in px; the layout's own size when 0. */
    public void setViewSize(int viewSize) {
        this.viewSize = viewSize;
    }

    public void setChildCorner(int childCorner) {
        this.childCorner = childCorner;
    }

    /** Added to each member's URL (e.g. a thumbnail suffix). */
    public void setAvatarUrlAppend(String avatarUrlAppend) {
        this.avatarUrlAppend = avatarUrlAppend;
    }

    /** Space in px around and between the member avatars. */
    public void setParentPadding(int parentPadding) {
        this.parentPadding = parentPadding;
    }

    public void setAvatarUrls(ArrayList<String> avatarUrls) {
        removeAllViews();
        int count = Math.min(avatarUrls.size(), MAX_MEMBERS);
        if (count == 0) {
            return;
        }
        int size = viewSize > 0 ? viewSize : getLayoutParams() != null ? getLayoutParams().width : 0;
        int cols = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + cols - 1) / cols;
        int child = Math.max((size - (cols + 1) * parentPadding) / cols, 1);
        int top = (size - rows * child - (rows - 1) * parentPadding) / 2;
        for (int i = 0; i < count; i++) {
            IMBaseImageView member = new IMBaseImageView(getContext());
            member.setScaleType(IMBaseImageView.ScaleType.CENTER_CROP);
            member.setCorner(childCorner);
            LayoutParams params = new LayoutParams(child, child);
            params.leftMargin = parentPadding + (i % cols) * (child + parentPadding);
            params.topMargin = top + (i / cols) * (child + parentPadding);
            addView(member, params);
            member.setImageUrl(avatarUrls.get(i) + avatarUrlAppend);
        }
    }
}
