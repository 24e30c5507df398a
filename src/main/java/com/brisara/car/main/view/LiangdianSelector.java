/*
 * Builds a titled tag list from one CommonBean. The bean's name becomes the title, and the name of
 * each child bean in its data list becomes one tag, in list order. The tag list is styled, filled
 * and shown during construction, so only the click listener is left to attach afterwards.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.main.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 亮点标签选择view
 */
public class LiangdianSelector extends FrameLayout {
    public LiangdianSelector(Context context, CommonBean commonBean) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_liangdian_seceltor, this);
        ButterKnife.bind(this, this);
        // Sets the title from the parent bean. The child beans supply the tags.
        tv_title.setText(commonBean.name);
                List<CommonBean> data = commonBean.data;
                List<Tag> tagsList = new ArrayList<>();
                // One Tag per child bean. Only the name is copied into the tag title.
                for (int i = 0; i < data.size(); i++) {
                    Tag tag = new Tag();
                    tag.setTitle(data.get(i).name);
                    tagsList.add(tag);
                }
                tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_adapter);
                tagListView.setTagViewTextColorRes(Color.parseColor("#666666"));
                tagListView.setTags(tagsList);
                // Shown explicitly only after the tags are set, so the list is visible once it has
                // content.
                tagListView.setVisibility(VISIBLE);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tagListView)
    TagListView tagListView;

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public LiangdianSelector setOnClickTagListener(TagListView.OnTagClickListener onClickTagListener){
        tagListView.setOnTagClickListener(onClickTagListener);
        return this;
    }

}
