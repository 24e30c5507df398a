/*
 * Shows a paged list of customers that can be filtered by customer level and by staff member, and
 * lets the user call, message and follow or unfollow each one. setData builds a row of level
 * buttons from the Config stored in shared preferences, wires the adapter and listeners, then
 * loads the first page through the model. The model hands pages back through setFlowCustom and
 * setFlowCustomMore, which advance currentPage, and onEndLoading stops the refresh spinners.
 * levelSelector and Constant.flow_custom_userID are read on every request, so a level tap, a staff
 * selection event, pull-to-refresh or an input event all reload from page 1 with the current
 * filters.
 */
package com.brisara.car.customer.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.clue.FollowBean;
import com.brisara.car.common.ConvertUtils;
import com.brisara.car.common.EditContentDialog;
import com.brisara.car.common.SimpleObserver;
import com.brisara.car.customer.activity.FlowCustomSearchAcivity;
import com.brisara.car.customer.activity.StaffEnquiriesActivity;
import com.brisara.car.customer.bean.FlowCustomBean;
import com.brisara.car.customer.contract.FlowCustomContract;
import com.brisara.car.customer.model.FlowCustomModel;
import com.brisara.car.databinding.FragmentFlowCustomerBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.manager.EventbusModels;
import com.necer.ndialog.NDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of FlowCustomContract, and as the pull-to-refresh and load-more listener
 * for its own SmartRefreshLayout.
 */
public class FlowCustomerFragment extends BaseFragment<FlowCustomModel> implements FlowCustomContract.View, OnRefreshListener , OnLoadMoreListener {

    private FragmentFlowCustomerBinding binding;
    /**
     * Created in setData; setFlowCustom and setFlowCustomMore call notifyDataSetChanged on it, so
     * results must not arrive before setData has run.
     */
    CommonAdapter<FlowCustomBean> adapter = null;
    /**
     * Number of the next page to request. loadFirstPage resets it to 1 and each non-null result
     * adds one: the first load asks for page 1 and leaves 2, the next load-more asks for 2 and
     * leaves 3.
     */
    int currentPage = 1;
    /**
     * The adapter is built on this list, and every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<FlowCustomBean> flowCustomBeanList = new ArrayList<>();
    /**
     * Read from shared preferences in setData; its customer_level list drives both the level
     * buttons and the level label on each row.
     */
    Config config ;
    /**
     * Code of the selected customer level, or null when no level filter applies; passed to every
     * list request.
     */
    String levelSelector ;
    int pageSize = 10;

    /**
     * A non-null first page replaces the whole list. A null list leaves the list and currentPage
     * untouched, while an empty list still clears the rows and advances the page.
     */
    @Override
    public void setFlowCustom(List<FlowCustomBean> list) {
        if (list!=null){
            currentPage++;
            flowCustomBeanList.clear();
            flowCustomBeanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends a further page, so rows from earlier pages stay in place.
     */
    @Override
    public void setFlowCustomMore(List<FlowCustomBean> list) {
        if (list!=null){
            currentPage++;
            flowCustomBeanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_flow_customer;
    }

    /**
     * The order matters: the adapter and refresh listeners are set up before loadFirstPage at the
     * end, so a returning result always finds an adapter to notify.
     */
    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // setData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding= (FragmentFlowCustomerBinding) viewDataBinding;

        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(),"config");

        // One button per level, each an equal share of the window width: a 1080 px window with 4
        // levels gives 270 px per button.
        if(!ListUtils.isEmpty(config.customer_level)){
            int windowWidth = CommonUtils.getWindowWidth(getActivity());
            // A single LayoutParams instance is shared by every level button.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (windowWidth * 1.0 / config.customer_level.size()), ViewGroup.LayoutParams.MATCH_PARENT);
            for(int i=0;i<config.customer_level.size();i++){
                // i changes in the loop, so the click listener captures this per-iteration copy
                // instead.
                int j=i;
                RelativeLayout item = (RelativeLayout) View.inflate(getActivity(),R.layout.item_level_selector,null);
                // The last button hides its divider line, so dividers only separate neighbouring
                // buttons.
                if(i==config.customer_level.size()-1){
                    item.findViewById(R.id.view_line).setVisibility(View.GONE);
                }else{
                    item.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                }
                ((TextView)item.findViewById(R.id.tv_level)).setText(config.customer_level.get(i).name);
                item.setLayoutParams(layoutParams);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the level that is already selected clears the filter; tapping
                        // any other level selects it. Either way the buttons are restyled and the
                        // list restarts at page 1.
                        if(config.customer_level.get(j).code.equals(levelSelector)){
                            levelSelector = null;
                        }else{
                            levelSelector = config.customer_level.get(j).code;
                        }
                        updateLevel();
                        loadFirstPage();
                    }
                });
                // Buttons are added in customer_level order, which updateLevel relies on when it
                // looks children up by index.
                binding.linearLevels.addView(item);
            }
        }

        // Styles the buttons for the current selection; on first setup levelSelector is null, so
        // all use the default style.
        updateLevel();

        binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlowCustomSearchAcivity.Companion.enter(getActivity());
            }
        });
        
       // Binds one customer per row and wires the call, message and follow actions for that
       // customer.
       adapter = new CommonAdapter<FlowCustomBean>(getActivity(),R.layout.item_clue_list,flowCustomBeanList) {
           @Override
           protected void convert(final ViewHolder holder, final FlowCustomBean clueListBean, int position) {
               holder.setText(R.id.tv_name, clueListBean.customerName);
               // The level number is turned into a string key and looked up in customer_level to
               // get its display name.
               holder.setText(R.id.tv_level, KeyValueUtils.getValueByKey(config.customer_level,""+clueListBean.level));
               holder.setText(R.id.tv_dealerName,clueListBean.dealerName);
               // customerUpdateTime is treated as milliseconds since the epoch.
               holder.setText(R.id.tv_customerUpdateTime, Utils.Companion.getDate("yyyy.MM.dd",new Date(clueListBean.customerUpdateTime)));
               TagListView tagListView = holder.getView(R.id.tagListView);
               tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
               tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
               // Tags are recomputed on every bind from the bean's current fields.
               List<Tag> tagsList = computeTags(clueListBean);
               tagListView.setTags(tagsList);

               LinearLayout linear_contact = holder.getView(R.id.linear_contact);
               final TextView tv_contact_count = holder.getView(R.id.tv_contact_count);
               LinearLayout linear_msg = holder.getView(R.id.linear_msg);
               LinearLayout linear_follow = holder.getView(R.id.linear_follow);
               final TextView tv_follow = holder.getView(R.id.tv_follow);
               final ImageView iv_follow = holder.getView(R.id.iv_follow);
               final TextView tv_follow_count = holder.getView(R.id.tv_follow_count);

               // Both counters are hidden on every bind, so a recycled row never shows a value
               // left over from another customer.
               tv_contact_count.setVisibility(View.GONE);
               tv_follow_count.setVisibility(View.GONE);

               // Only attentionStatus == 1 counts as followed; null or any other value shows the
               // unfollowed label and icon.
               if(clueListBean.attentionStatus != null&& clueListBean.attentionStatus == 1){
                   tv_follow.setText("已关注");
                   iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
               }else{
                   tv_follow.setText("关注");
                   iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed);
               }

               linear_contact.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // A confirmation dialog appears only when a number exists; confirming with
                       // which == 1 opens the dialer, any other value does nothing.
                       if(!TextUtils.isEmpty(clueListBean.mobile)){
                           new NDialog(getActivity())
                                   .setTitle("确定拨打")
                                   .setMessage(clueListBean.mobile)
                                   .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                       @Override
                                       public void onClick(int which) {
                                           if(which==1){
                                               contact(clueListBean,tv_contact_count);
                                           }
                                       }
                                   })
                                   .create(100)
                                   .show();
                       }else{
                           Toast.show("电话号码为空");
                       }
                   }
               });

               linear_msg.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // The first button carries confirm = true, the second is the cancel button.
                       List<EditContentDialog.ButtonBean> buttomList = new ArrayList<>();
                       buttomList.add(new EditContentDialog.ButtonBean(true,"确定"));
                       buttomList.add(new EditContentDialog.ButtonBean(false,"取消"));
                       new EditContentDialog(getActivity(),"留言","请输入留言内容",buttomList)
                               .setOnClickButtonListener(new EditContentDialog.OnClickButtonListener() {
                                   @Override
                                   public void onClickButton(EditContentDialog.ButtonBean bean, String content, EditContentDialog dialog) {
                                       // On confirm with empty content the handler returns before
                                       // dismiss, so the dialog stays open for input. Cancel, or a
                                       // message that was sent, closes it.
                                       if(bean.confirm == true){
                                           if(TextUtils.isEmpty(content)){
                                               Toast.show("请输入内容");
                                               return ;
                                           }
                                           // The clue id and publisher are converted to strings
                                           // for the leave-message call.
                                           Request.requestHttpResult(Api.getDefaultService().leaveMsg(ConvertUtils.INSTANCE.IntToString(clueListBean.clueId),
                                                   content, ConvertUtils.INSTANCE.IntToString(clueListBean.cluePublisher))
                                                   )
                                                   .subscribe(new SimpleObserver<HttpResult>() {
                                                       @Override
                                                       public void onNext(HttpResult httpResult) {
                                                           super.onNext(httpResult);
                                                           // The server's message is shown whatever it says;
                                                           // the failure toast appears only for a null result
                                                           // or an error.
                                                           if(httpResult!=null){
                                                               Toast.show(httpResult.getMsg());
                                                           }else{
                                                               Toast.show("留言失败");
                                                           }
                                                       }
                                                       @Override
                                                       public void onError(Throwable e) {
                                                           super.onError(e);
                                                           Toast.show("留言失败");
                                                       }
                                                   });
                                       }
                                       // The dialog closes as soon as the request is sent, without
                                       // waiting for the reply.
                                       dialog.dismiss();
                                   }
                               }).show();
                   }
               });

               linear_follow.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // local_isEditing blocks repeated taps while a follow or unfollow request
                       // is in flight. It is set before each request and cleared in both onNext
                       // and onError, so a failed request does not leave the row locked.
                       if(clueListBean.local_isEditing) return;
                       // An already followed customer must confirm before unfollowing; an
                       // unfollowed one is followed at once without a dialog.
                       if(clueListBean.attentionStatus != null&& clueListBean.attentionStatus == 1){
                           new NDialog(getActivity())
                                   .setTitle("提示")
                                   .setMessage("是否取消关注？")
                                   .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                       @Override
                                       public void onClick(int which) {
                                           if(which==1){
                                               clueListBean.local_isEditing = true;
                                               Request.requestHttpResult(Api.getDefaultService().cancelFollow(clueListBean.clueId))
                                                       .subscribe(new SimpleObserver<HttpResult<FollowBean>>(){
                                                           @Override
                                                           public void onNext(HttpResult<FollowBean> followBeanHttpResult) {
                                                               super.onNext(followBeanHttpResult);
                                                               clueListBean.local_isEditing = false;
                                                               // The new status is taken from the server reply; if
                                                               // the reply or its data is null, the bean keeps its
                                                               // old status.
                                                               if(followBeanHttpResult!=null&&followBeanHttpResult.getData()!=null){
                                                                   clueListBean.attentionStatus = followBeanHttpResult.getData().attentionStatus;
                                                                   // Rebinds all rows from the beans; the captured
                                                                   // views for this row are also set directly below.
                                                                   adapter.notifyDataSetChanged();
                                                                   if(clueListBean.attentionStatus != null&& clueListBean.attentionStatus == 1){
                                                                       tv_follow.setText("已关注");
                                                                       iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
                                                                   }else{
                                                                       tv_follow.setText("关注");
                                                                       iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed);
                                                                   }
                                                               }
                                                           }
                                                           @Override
                                                           public void onError(Throwable e) {
                                                               super.onError(e);
                                                               clueListBean.local_isEditing = false;
                                                           }
                                                       });
                                           }
                                       }
                                   })
                                   .create(100)
                                   .show();
                       }else{
                           // Follow path: same lock and update steps as unfollow, but without a
                           // confirmation dialog.
                           clueListBean.local_isEditing = true;
                           Request.requestHttpResult(Api.getDefaultService().follow(clueListBean.clueId))
                                   .subscribe(new SimpleObserver<HttpResult<FollowBean>>(){
                                       @Override
                                       public void onNext(HttpResult<FollowBean> followBeanHttpResult) {
                                           super.onNext(followBeanHttpResult);
                                           clueListBean.local_isEditing = false;
                                           if(followBeanHttpResult!=null&&followBeanHttpResult.getData()!=null){
                                               clueListBean.attentionStatus = followBeanHttpResult.getData().attentionStatus;
                                               adapter.notifyDataSetChanged();
                                               if(clueListBean.attentionStatus != null&& clueListBean.attentionStatus == 1){
                                                   tv_follow.setText("已关注");
                                                   iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
                                               }else{
                                                   tv_follow.setText("关注");
                                                   iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed);
                                               }
                                           }
                                       }
                                       @Override
                                       public void onError(Throwable e) {
                                           super.onError(e);
                                           clueListBean.local_isEditing = false;
                                       }
                                   });
                       }
                   }
               });
           }
        };

        // This fragment handles both pull-to-refresh and load-more; the no-data text is shown when
        // the list is empty.
        binding.srefresh.setOnRefreshListener(this);
        binding.srefresh.setNoDataMessage("暂无相关客源");
        binding.srefresh.setOnLoadMoreListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);

        // Opens the staff picker with argument 2; the choice comes back through the
        // FollowCustomSelect event handled in CustomSelect.
        binding.tvUserIds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffEnquiriesActivity.enter(getActivity(),2);
            }
        });

        // Initial load, using no level filter and whatever staff id Constant currently holds.
        loadFirstPage();
    }

    /**
     * Restyles the level buttons: the selected level gets blue 16 sp text, all others grey 14 sp,
     * and with no selection every button is grey.
     */
    public void updateLevel(){
        if(!ListUtils.isEmpty(config.customer_level)){

            for(int i=0;i<config.customer_level.size();i++){
                // Assumes child i of linearLevels is the button for level i, as built in setData.
                RelativeLayout relativeLayout = (RelativeLayout) binding.linearLevels.getChildAt(i);
                TextView tv_level = (TextView) relativeLayout.findViewById(R.id.tv_level);
                if(levelSelector==null){
                    tv_level.setTextColor(Color.parseColor("#333333"));
                    tv_level.setTextSize(14);
                }else{
                    if(levelSelector.equals(config.customer_level.get(i).code)){
                        tv_level.setTextColor(Color.parseColor("#3682f2"));
                        tv_level.setTextSize(16);
                    }else{
                        tv_level.setTextColor(Color.parseColor("#333333"));
                        tv_level.setTextSize(14);
                    }
                }

            }
        }
    }

    /**
     * Restarts paging at 1. The model returns the result through setFlowCustom, which replaces the
     * list, rather than setFlowCustomMore, which would append to it.
     */
    void loadFirstPage(){
        currentPage = 1;
        mModel.getFlowCustomerList(getActivity(), currentPage, pageSize, null,levelSelector, Constant.flow_custom_userID);
    }

    /**
     * Ends both the refresh and load-more animations, since either one may be the one running.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        binding.srefresh.finishRefresh();
        binding.srefresh.finishLoadMore();
    }

    /**
     * Pairs with the registration in setData so the destroyed fragment no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any input event reloads from page 1 so new customers appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InputCustomSuccess(EventbusModels.InputCustom inputCustom) {
        loadFirstPage();
    }

    /**
     * The label shows the selected staff name, or the default staff text when no staff id is set,
     * and the list reloads under the new filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CustomSelect(EventbusModels.FollowCustomSelect inputCustom) {
        if(Constant.flow_custom_userID==null){
            binding.tvUserIds.setText("员工");
        }else{
            binding.tvUserIds.setText(Constant.flow_custom_realName);
        }
        loadFirstPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * Requests currentPage, which the last delivered page has already advanced past the rows
     * shown.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mModel.getFlowCustomerListMore(getActivity(), currentPage, pageSize, null,levelSelector, Constant.flow_custom_userID);
    }

    /**
     * Tags are built in a fixed order: used or new car, budget, intention deposit, payment type,
     * body colour, then up to three brand tags. For hasOld "1", yearNum 3 and mileage 5 the first
     * tags are the used-car tag, then "年限3年" and "公里5万".
     */
    List<Tag> computeTags(FlowCustomBean flowCustomBean){
        List<Tag> tagList = new ArrayList<>();


        // A null hasOld adds no car-type tag; otherwise the string is parsed and only 1 means a
        // used car, with every other value giving the new-car tag.
        if(flowCustomBean.hasOld!=null){
            if(ConvertUtils.INSTANCE.stringToInt(flowCustomBean.hasOld)==1){
                tagList.add(newTag("二手车"));
                // Age and mileage tags are added only for used cars, each only when its value is
                // present.
                if(flowCustomBean.yearNum!=null){
                    tagList.add(newTag("年限"+(flowCustomBean.yearNum.toString())+"年"));
                }
                if(flowCustomBean.mileage!=null){
                    tagList.add(newTag("公里"+flowCustomBean.mileage+"万"));
                }
            }else{
                tagList.add(newTag("新车"));
            }
        }

        if(flowCustomBean.budget!=null){
            tagList.add(newTag("预算"+flowCustomBean.budget+"万"));
        }
        // Only intentionPaid == 1 adds a tag; 0 and null add nothing.
        if(flowCustomBean.intentionPaid!=null){
            if(flowCustomBean.intentionPaid==1){
                tagList.add(newTag("意向金"));
            }
        }
        // Any non-null payment other than 1 is shown as a mortgage.
        if(flowCustomBean.payment!=null){
            if(flowCustomBean.payment == 1){
                tagList.add(newTag("全款"));
            }else{
                tagList.add(newTag("按揭"));
            }
        }
        if(!TextUtils.isEmpty(flowCustomBean.bodyColor)){
            tagList.add(newTag(flowCustomBean.bodyColor));
        }
        if(!ListUtils.isEmpty(flowCustomBean.brandFamilyList)){
            // At most three brand tags are shown: five entries in brandFamilyList give three tags.
            for(int i=0;i<Math.min(flowCustomBean.brandFamilyList.size(),3);i++){
                tagList.add(newBrandTag(Utils.Companion.getBrandName(flowCustomBean.brandFamilyList.get(i).brandName,flowCustomBean.brandFamilyList.get(i).familyName)));
            }
        }
        return tagList;
    }

    /**
     * Plain tag that uses the styling set on the TagListView in convert.
     */
    Tag newTag(String content){
        Tag tag= new Tag();
        tag.setTitle(content);
        return tag;
    }
    /**
     * Brand tags get their own background and red text colour so they stand apart from the plain
     * tags.
     */
    Tag newBrandTag(String content){
        Tag tag= new Tag();
        tag.setTitle(content);
        tag.setBackgroundResId(R.drawable.bg_widget_selector_tag_text_view2);
        tag.setmTagViewTextColorResId(Color.parseColor("#FF2400"));
        return tag;
    }

    /**
     * Opens the dialer with the customer's number, bumps the on-screen contact counter, then
     * reports the contact to the server.
     */
    void contact(FlowCustomBean clueListBean,TextView tv_contact_count){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent  intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clueListBean.mobile));
        startActivity(intent);

        int count = 0;
        // Empty or non-numeric counter text makes parsing fail, so count stays 0 and the counter
        // then shows 1.
        try{
            count = Integer.parseInt(tv_contact_count.getText().toString());
        }catch (Exception e){}
        count++;
        tv_contact_count.setText(String.valueOf(count));

        // Sent without waiting for the call; the plain SimpleObserver adds no handling of its own
        // for the result.
        Request.requestHttpResult(Api.getDefaultService().contact(clueListBean.clueId))
                .subscribe(new SimpleObserver<HttpResult>());
    }
}
