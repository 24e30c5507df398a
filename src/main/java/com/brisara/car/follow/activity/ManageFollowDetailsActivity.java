/*
 * Shows the follow-up detail screen for one sales customer and lets the user reply to a follow-up
 * and change the customer level. setData reads the ManageListBean extra, wires a header view and
 * the list adapter, then starts getManageBySaleDetails, which fills followList, the header and
 * inputCustomerParams from the server. Adapter callbacks drive the rest. selectLevel opens a level
 * picker that edits the first row in place, and submitt posts the reply through submit. A
 * successful post reloads the details. The header's more-info and call actions read
 * inputCustomerParams, so they do nothing until the first load has returned.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.brisara.car.R;
import com.brisara.car.customer.activity.MoreDetailsActivityity;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.view.HeaderCustomerView;
import com.brisara.car.databinding.ActivityManageDetailsBinding;
import com.brisara.car.follow.adapter.ManageDetailsAdapter;
import com.brisara.car.follow.bean.ManageListBean;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.necer.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

public class ManageFollowDetailsActivity extends BaseActivity implements HeaderCustomerView.OnClickOptionListener, BaseView
{
    
    ManageDetailsAdapter manageDetailsAdapter;
    
    ActivityManageDetailsBinding detailsBinding;
    
    private HeaderCustomerView headerCustomerView;
    
    private Config config;
    
    /**
     * Rows shown by the adapter; it is only cleared and refilled in place, so the reference handed
     * to the adapter in setData keeps pointing at the current rows.
     */
    List<Follow> followList;
    
    ManageListBean manageListBean;
    
    /**
     * Stays null until getManageBySaleDetails first succeeds; goMoreInfo and onCall return early
     * while it is null.
     */
    InputCustomerParams inputCustomerParams;
    
    @Override
    protected int getLayout()
    {
        return R.layout.activity_manage_details;
    }
    
    @Override
    protected void setData(final Bundle savedInstanceState, final ViewDataBinding viewDataBinding)
    {
        detailsBinding = (ActivityManageDetailsBinding)viewDataBinding;
        // Keeps the soft keyboard hidden when the screen opens, even though rows may contain input
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        detailsBinding.navigation.title("跟进详情").left(true);
        // Read once here from shared preferences; selectLevel later takes its level options from
        // config.customer_level.
        config = (Config)SharePrefUtil.getObj(mContext, "config");
        followList = new ArrayList<>();
        manageDetailsAdapter = new ManageDetailsAdapter(mContext, followList);
        detailsBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        detailsBinding.nrecyclerview.setAdapter(manageDetailsAdapter);
        
        // 设置客户详情Header
        headerCustomerView = new HeaderCustomerView(this);
        // The header's add action is switched off on this screen, so addFollow has no work to do.
        headerCustomerView.setAddEnable(false);
        headerCustomerView.setOnClickOptionListener(this);
        detailsBinding.nrecyclerview.addHeaderView(headerCustomerView);
        
        // The caller must put this extra on the intent, because getManageBySaleDetails reads its
        // customer id and tid straight away.
        manageListBean = (ManageListBean)getIntent().getSerializableExtra("ManageListBean");
        
        // 获取销售客户跟进详情
        getManageBySaleDetails();
        
        // 更新客户回访等级
        manageDetailsAdapter.setOnSubmitListener(
            new ManageDetailsAdapter.OnSubmitListener()
            {
                @Override
                public void submitt(String followTid, String inputString, String customerId, String level)
                {
                    submit(followTid, inputString, customerId, level);
                }
                
                @Override
                public void selectLevel()
                {
                    // Only offers the choice; the picked level is written into the first row and
                    // is sent to the server later, when the adapter calls submitt.
                    showOptionPicker(config.customer_level);
                }
            });
    }
    
    /**
     * 更多信息
     */
    @Override
    public void goMoreInfo()
    {
        if (inputCustomerParams == null)
        {
            return;
        }
        MoreDetailsActivityity.startActivity(mContext, inputCustomerParams);
    }
    
    /**
     * 添加跟进
     */
    @Override
    public void addFollow()
    {
    }
    
    /**
     * 打电话
     */
    @Override
    public void onCall()
    {
        if (inputCustomerParams == null)
        {
            return;
        }
        
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed; an empty mobile does nothing.
        if (!TextUtils.isEmpty(inputCustomerParams.customerInfo.mobile))
        {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + inputCustomerParams.customerInfo.mobile));
            startActivity(intent);
        }
    }
    
    /**
     * 下推业务
     *
     * @param clueId
     * @param customerId
     */
    @Override
    public void pushBusiness(String clueId, String customerId)
    {
    }
    
    @Override
    public void cancelBusiness(String clueId)
    {
    
    }
    
    /**
     * 共享客户
     *
     * @param customerId
     */
    @Override
    public void shareBusiness(String customerId)
    {
    }
    
    /**
     * 选择客户等级
     *
     * @param list
     */
    private void showOptionPicker(List<CommonBean> list)
    {
        // With no configured levels, a toast replaces the picker.
        if (list == null || list.size() == 0)
        {
            Toast.show("无配置项");
            return;
        }
        final String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            items[i] = list.get(i).name;
        }
        OptionPicker picker = new OptionPicker(this, items);
        picker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener()
        {
            @Override
            public void onSelect(String text, int position)
            {
                // The picker position indexes the same list the labels came from, so choosing the
                // third label writes list.get(2).code into the first follow row;
                // notifyDataSetChanged then redraws that row with the new level.
                followList.get(0).level = list.get(position).code;
                manageDetailsAdapter.notifyDataSetChanged();
            }
        }).show();
    }
    
    /**
     * 更新客户回访等级
     *
     * @param tid
     * @param replyContent
     * @param customerId
     * @param level
     */
    private void submit(String tid, String replyContent, String customerId, String level)
    {
        Api.getDefaultService().insertManageReply(tid, replyContent, customerId, level)
            .compose(RxSchedulers.<HttpResult>io_main())
            .subscribe(new RxObserver<HttpResult>(mContext, ManageFollowDetailsActivity.this, true)
            {
                @Override
                public void onSuccess(int whichRequest, HttpResult httpResult)
                {
                    // Only a successful reply reloads the details, so the new reply shows up in
                    // the list; the server message is shown as a toast either way.
                    if (httpResult.isSuccess())
                    {
                        getManageBySaleDetails();
                    }
                    Toast.show(httpResult.getMsg());
                }
            });
    }
    
    /**
     * 获取销售客户跟进详情
     */
    private void getManageBySaleDetails()
    {
        // Fetches the details for the customer id and tid from the intent; RxFunction turns the
        // response into InputCustomerParams before it is delivered on the main thread.
        Api.getDefaultService().getManageBySaleDetails(manageListBean.getCustomerId(), manageListBean.getTid())
            .map(new RxFunction<>()).compose(RxSchedulers.<InputCustomerParams>io_main())
            .subscribe(new RxObserver<InputCustomerParams>(mContext, ManageFollowDetailsActivity.this, true)
            {
                @Override
                public void onSuccess(int whichRequest, InputCustomerParams inputCustomerParams)
                {
                    ManageFollowDetailsActivity.this.inputCustomerParams = inputCustomerParams;
                    // Clearing first replaces the old rows instead of appending, so reloading
                    // after a reply does not duplicate entries.
                    followList.clear();
                    followList.addAll(inputCustomerParams.followList);
                    manageDetailsAdapter.notifyDataSetChanged();
                    // The header is refilled from the same response that fed the list, so both
                    // always show the same load.
                    headerCustomerView.setCustomerDetails(inputCustomerParams);
                }
            });
    }
}
