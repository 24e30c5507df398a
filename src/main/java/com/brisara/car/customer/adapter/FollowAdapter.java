/*
 * Binds follow-up records into item_follow_customer rows, with the layout supplied by getLayout
 * and the binding done in onBind. Each row shows the creation time, a level label looked up in a
 * Config read once in the constructor, the next visit time, the remark, a read marker and the
 * supervisor's reply.
 */
package com.brisara.car.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class FollowAdapter extends NAdapter<Follow> {

    private Config config;

    public FollowAdapter(Context context, List list) {
        super(context, list);
        config = (Config) SharePrefUtil.getObj(context, "config");
    }

    @Override
    public int getLayout() {
        return R.layout.item_follow_customer;
    }

    @Override
    public void onBind(NViewHolder holder, Follow follow, int position) {
        TextView tv_create_time = holder.getView(R.id.tv_create_time);
        TextView tv_level = holder.getView(R.id.tv_level);
        TextView tv_visit_time = holder.getView(R.id.tv_visit_time);
        TextView tv_remark = holder.getView(R.id.tv_remark);
        TextView tv_read = holder.getView(R.id.tv_read);
        TextView tv_reply_content = holder.getView(R.id.tv_reply_content);

        // Two different CommonUtils formatters are used: createTime includes the time of day,
        // while visitTime uses the date-only formatter.
        tv_create_time.setText("创建时间：" +  CommonUtils.getNYRHFTimeLong(follow.createTime));
        // follow.level is passed directly as the lookup key into config.customer_level.
        tv_level.setText("客户级别：" + KeyValueUtils.getValueByKey(config.customer_level, follow.level));
        tv_visit_time.setText("下次回访时间：" + CommonUtils.getNYRTime2(follow.visitTime));
        // A null remark is shown as empty text.
        tv_remark.setText(follow.content == null ? "" : follow.content);
        // Both branches set visibility because row views are reused. hasRead 0 hides the marker,
        // and any other value shows 已阅.
        if (follow.hasRead == 0) {
            tv_read.setVisibility(View.GONE);
        } else {
            tv_read.setVisibility(View.VISIBLE);
            tv_read.setText("已阅");
        }
        // A null or empty reply hides the line; otherwise the reply is shown after the 主管回复：
        // prefix.
        if (follow.replyContent == null || TextUtils.isEmpty(follow.replyContent)) {
            tv_reply_content.setVisibility(View.GONE);
        } else {
            tv_reply_content.setVisibility(View.VISIBLE);
            tv_reply_content.setText("主管回复：" + follow.replyContent);
        }
    }
}
