/*
 * Wraps a TagListView inflated from a layout: the constructor applies a default tag background and
 * text color, and chainable setters pass styles and tag data straight through to it.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;

import java.util.List;

public class TaggView extends FrameLayout {
    private TagListView tagListView;

    public TaggView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_tagg, this);
        tagListView = (TagListView) findViewById(R.id.tagListView);
        tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
        tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));


    }
    /**
     * Replaces both constructor defaults at once and returns this, so calls can chain, e.g.
     * setTagViewBackgroundRes(bg, color).setTagList(list).
     */
    public TaggView setTagViewBackgroundRes(int drawableId,int tagViewTextColorRes){
        tagListView.setTagViewBackgroundRes(drawableId);
        tagListView.setTagViewTextColorRes(tagViewTextColorRes);
        return this;
    }

    /**
     * Passes the list straight to the inner TagListView's setTags and returns this for chaining.
     */
    public TaggView setTagList(List<Tag> taglist){
        tagListView.setTags(taglist);
        return this;
    }
}
