/*
 * Binds each message row to one of three panels in the same item layout. When messageType is 0 it
 * fills a business panel with the customer name, tags, dealer and time. Otherwise it shows a text
 * bubble on the user's own side when belongToMe is 1, and on the other side for any other value.
 * Exactly one panel is visible after each bind.
 */
package com.brisara.car.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.NAdapter;
import com.brisara.car.message.bean.MessageList;
import com.brisara.car.widget.TaggView;

import org.joda.time.DateTime;

public class MessageAdapter extends NAdapter<MessageList> {


    public MessageAdapter(Context context, int layoutResId, OnItemClickListener listener) {
        super(context, layoutResId, listener);
    }


    @Override
    public void onBindViewHolder(NViewHolder holder, MessageList messageList, int position) {

        int messageType = messageList.messageType;//0 商业消息 1 系统消息


        LinearLayout ll_business = holder.getView(R.id.ll_business);
        LinearLayout ll_other = holder.getView(R.id.ll_other);
        LinearLayout ll_my = holder.getView(R.id.ll_my);

        // Any messageType other than 0 falls to the else branch, not only 1.
        if (messageType == 0) {

            // All three panels are set on every bind because holders are reused and would
            // otherwise keep the visibility from a previous row.
            ll_business.setVisibility(View.VISIBLE);
            ll_other.setVisibility(View.GONE);
            ll_my.setVisibility(View.GONE);


            //商业消息
            CustomerPush clueContentVo = messageList.clueContentVo;

            // clueContentVo is used without a null check, so a business message must carry it.
            holder.setText(R.id.tv_name, clueContentVo.getCustomerName());

            TaggView taggView = holder.getView(R.id.tagg);
            taggView.setTagList(CommonUtils.getTagList(clueContentVo));

            holder.setText(R.id.tv_dealerName, messageList.dealerName);
            // messageTime is taken as milliseconds since the epoch and formatted in the device's
            // default time zone as year.month.day hour:minute.
            holder.setText(R.id.tv_dealer_time, new DateTime(messageList.messageTime).toString("yyyy.MM.dd HH:mm"));


        } else {

            ll_business.setVisibility(View.GONE);

            //1，是自己 ，2，不是自己
            if (messageList.belongToMe == 1) {
                //自己
                ll_my.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);

                holder.setText(R.id.tv_my_content, messageList.content);


                // The line reads dealer name, two spaces, sender name, three spaces, then the
                // formatted time.
                holder.setText(R.id.tv_my_other, messageList.dealerName + "  " + messageList.msgUserName + "   " + new DateTime(messageList.messageTime).toString("yyyy.MM.dd HH:mm"));

            } else {
                //别人
                ll_my.setVisibility(View.GONE);
                ll_other.setVisibility(View.VISIBLE);

                holder.setText(R.id.tv_other_content, messageList.content);

                holder.setText(R.id.tv_other_other, messageList.dealerName + "  " + messageList.msgUserName + "   " + new DateTime(messageList.messageTime).toString("yyyy.MM.dd HH:mm"));

            }

        }

    }


}
