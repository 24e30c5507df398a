/*
 * Binds Follow rows for a supervisor's view of follow-ups: creation and next visit times, the
 * level looked up in config.customer_level, the content, and any supervisor reply. Only the first
 * row can be answered. With no reply yet, it shows the reply input and a level picker, and its
 * submit button sends the typed text with the follow's tid, customerId and level to the
 * OnSubmitListener. Every other row is read-only: it shows the plain level, and the reply only
 * when one exists.
 */
package com.brisara.car.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class ManageDetailsAdapter extends NAdapter<Follow> {
    private OnSubmitListener onSubmitListener;

    /**
     * This initializer runs after the NAdapter constructor returns, so mContext must already be
     * set by it; config is read once per adapter.
     */
    Config config = (Config) SharePrefUtil.getObj(mContext, "config");
  
    
    public ManageDetailsAdapter(Context context, List<Follow> list) {
        super(context, list);
    }

    @Override
    public int getLayout() {
        return R.layout.item_manage_details;
    }

    @Override
    public void onBind(NViewHolder holder, Follow follow, int position) {
        TextView tv_create_time = (TextView) holder.getView(R.id.tv_create_time);
        TextView tv_level = (TextView) holder.getView(R.id.tv_level);
        TextView tv_level_select = (TextView) holder.getView(R.id.tv_level_select);
        TextView tv_visit_time = (TextView) holder.getView(R.id.tv_visit_time);
        TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
        TextView tv_read = (TextView) holder.getView(R.id.tv_read);
        TextView tv_submit = (TextView) holder.getView(R.id.tv_submit);
        TextView tv_reply_content = (TextView) holder.getView(R.id.tv_reply_content);
        EditText et_ = (EditText) holder.getView(R.id.et_);
        LinearLayout ll_input_reply = (LinearLayout) holder.getView(R.id.ll_input_reply);
        tv_create_time.setText("创建时间："+ CommonUtils.getNYRHFTimeLong(follow.createTime));
        // Both level views get the same text; only which one is visible changes below.
        tv_level.setText(KeyValueUtils.getValueByKey(config.customer_level, follow.level));
        tv_level_select.setText(KeyValueUtils.getValueByKey(config.customer_level, follow.level));
        tv_visit_time.setText("下次回访时间："+CommonUtils.getNYRTime2(follow.visitTime));
        tv_remark.setText(follow.content==null?"":follow.content);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when submit is tapped, not at bind time, so it holds what the
                // user typed; an empty string is passed on as is.
                String input_pingjia_conent = et_.getText().toString();
                if(onSubmitListener!=null){
                    // Sends the row's stored level; selectLevel below only notifies the listener
                    // and changes nothing in this adapter.
                    onSubmitListener.submitt(follow.tid,input_pingjia_conent,follow.customerId,follow.level);
                }

            }
        });
        tv_level_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSubmitListener!=null){
                    onSubmitListener.selectLevel();
                }
            }
        });
        // hasHandle 1 shows the tv_read marker; any other value hides it.
        tv_read.setVisibility(follow.hasHandle==1?View.VISIBLE:View.GONE);
        // Every branch sets the visibility of each toggled view, because a recycled holder
        // otherwise keeps the state of the row it showed last.
        if(position==0){
            if(follow.replyContent!=null&&!TextUtils.isEmpty(follow.replyContent)){
                tv_reply_content.setVisibility(View.VISIBLE);
                ll_input_reply.setVisibility(View.GONE);
                tv_reply_content.setText("主管回复："+follow.replyContent);
                tv_level.setVisibility(View.VISIBLE);
                tv_level_select.setVisibility(View.GONE);
            }else {
                tv_reply_content.setVisibility(View.GONE);
                ll_input_reply.setVisibility(View.VISIBLE);
                tv_level.setVisibility(View.GONE);
                tv_level_select.setVisibility(View.VISIBLE);
            }
        }else {
            ll_input_reply.setVisibility(View.GONE);
            tv_level.setVisibility(View.VISIBLE);
            tv_level_select.setVisibility(View.GONE);
            if (follow.replyContent != null && !TextUtils.isEmpty(follow.replyContent)) {
                tv_reply_content.setVisibility(View.VISIBLE);
                tv_reply_content.setText("主管回复："+follow.replyContent);
            } else {
                tv_reply_content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and with none set, submit and level taps
     * do nothing.
     */
    public void setOnSubmitListener(OnSubmitListener onSubmitListener){
        this.onSubmitListener=onSubmitListener;

    }
    public interface OnSubmitListener{

        /**
         * Receives the follow tid, the typed reply, the customer id and the follow's current level
         * id.
         */
        void submitt(String tid, String content,String customerId, String mLevelId);

        void selectLevel();
    }
}
