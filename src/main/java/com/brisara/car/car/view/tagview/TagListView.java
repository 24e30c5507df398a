/*
 * Turns a list of Tag objects into TagView children and places them left to right in rows that
 * wrap at the available width. setTags rebuilds every child through createTagView, which reads the
 * style fields when each tag is built, so the style setters only reach tags built by a later
 * setTags call. onMeasure and onLayout walk the children in the same order, skip GONE ones and use
 * the same wrap test and spacing, so the rows counted for the size are the rows the children are
 * placed in.
 */
package com.brisara.car.car.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays tags out left to right in rows that wrap. Each Tag becomes a TagView showing its title; a
 * tag's own background and text colour, when set, win over the list's.
 */
public class TagListView extends ViewGroup {

    private int tagViewBackgroundRes;
    /**
     * A colour value (not a resource id); 0 leaves the TagView's own colour.
     */
    private int tagViewTextColor;
    /**
     * Item layout whose root is a TagView; 0 builds plain TagViews.
     */
    private int mTagItemId;
    /**
     * Read when a tag is clicked, not when it is built, so setting or clearing it later also
     * affects tags already shown.
     */
    private OnTagClickListener onTagClickListener;
    private final int spacing;

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    public TagListView(Context context) {
        this(context, null);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(float value) {
        // Rounds half up, e.g. 4dp at density 2.625 gives 10.5 + 0.5 = 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTagViewBackgroundRes(int drawableRes) {
        this.tagViewBackgroundRes = drawableRes;
    }

    public void setTagViewTextColorRes(int color) {
        this.tagViewTextColor = color;
    }

    public void setmTagItemId(int layoutRes) {
        this.mTagItemId = layoutRes;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setTags(List<Tag> tags) {
        // A null list throws at the loop, after the old tags have already been removed.
        removeAllViews();
        for (Tag tag : tags) {
            addView(createTagView(tag));
        }
    }

    private TagView createTagView(final Tag tag) {
        final TagView tagView;
        if (mTagItemId != 0) {
            // Passing this as parent gives the item its layout params from this view group without
            // attaching it; setTags adds it. A layout whose root is not a TagView fails this cast.
            tagView = (TagView) LayoutInflater.from(getContext()).inflate(mTagItemId, this, false);
        } else {
            tagView = new TagView(getContext());
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(dp(10), dp(4), dp(10), dp(4));
        }
        tagView.setText(tag.getTitle());
        // The tag's own value wins, otherwise the list's; 0 from both keeps the view's own
        // background.
        int background = tag.getBackgroundResId() != 0 ? tag.getBackgroundResId() : tagViewBackgroundRes;
        if (background != 0) {
            tagView.setBackgroundResource(background);
        }
        int color = tag.getmTagViewTextColorResId() != 0 ? tag.getmTagViewTextColorResId() : tagViewTextColor;
        if (color != 0) {
            tagView.setTextColor(color);
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tag);
                }
            }
        });
        return tagView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 check keeps the first tag of a row there even when it is wider than
            // maxWidth. E.g. maxWidth 300, spacing 20 (8dp at density 2.5), widths of 120: x goes
            // 0, 140, 280, and 280 + 120 > 300 starts a new row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row adds no trailing spacing; with no visible children the height is the
        // padding only.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        usedWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, shifted by the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
