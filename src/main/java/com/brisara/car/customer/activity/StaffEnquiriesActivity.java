/*
 * Lets the user pick one staff member, or no staff at all, as a customer filter in one of two
 * modes given by the "type" extra passed through enter. setData reads the mode, seeds the working
 * selection from the matching pair of static Constant fields and asks the model for subordinates.
 * The list arrives in setSubordinate, the contract View callback, which shows a check image on the
 * row whose tid matches the selection. Tapping a row changes only the working fields; the save
 * button writes them back to that mode's Constant pair, posts that mode's EventBus event and
 * closes the screen.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.brisara.car.R;
import com.brisara.car.common.BaseCommonAdapter;
import com.brisara.car.common.BaseViewHolder;
import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.customer.contract.StaffEnquiriesContract;
import com.brisara.car.customer.model.StaffEnquiriesModel;
import com.brisara.car.databinding.ActivityStaffEnquiriesBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.manager.EventbusModels;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffEnquiriesActivity extends BaseActivity<StaffEnquiriesModel> implements StaffEnquiriesContract.View {

    private ActivityStaffEnquiriesBinding binding;
    /**
     * Working selection: the chosen row's tid and name. A null id means the row with a null tid is
     * checked. Constant is only updated from these fields when save is pressed, so leaving by back
     * keeps the previous filter.
     */
    String Custom_UserID;
    String Custom_realName;

    int currentType;

    public static final int StaffEnquiries_INPUT = 1;
    public static final int StaffEnquiries_FOLLOW = 2;

    @Override
    protected int getLayout() {
        return R.layout.activity_staff_enquiries;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding bindView) {
        binding = (ActivityStaffEnquiriesBinding) bindView;
        // A missing extra gives -1, which matches neither constant, so the selection stays null
        // and save posts nothing before finishing.
        currentType = getIntent().getIntExtra("type", -1);
        binding.navigation.title("按员工查询").left(true);

        if (currentType == StaffEnquiries_INPUT) {
            Custom_UserID = Constant.custom_userID;
            Custom_realName = Constant.custom_realName;
        } else if (currentType == StaffEnquiries_FOLLOW) {
            Custom_UserID = Constant.flow_custom_userID;
            Custom_realName = Constant.flow_custom_realName;
        }
        // The subordinate list is not used here; it is delivered later to setSubordinate.
        mModel.getSubordinate(mContext);
    }

    @Override
    public void setSubordinate(final List<StaffEnquiries> staffEnquiriesList) {
        // Inserts a "不限" placeholder at index 0 of the received list, with tid left unset. Because
        // the same list backs both the adapter and the click handler, row positions and list
        // indexes stay aligned after the shift.
        StaffEnquiries staffEnquiries = new StaffEnquiries();
        staffEnquiries.realName = "不限";
        staffEnquiriesList.add(0, staffEnquiries);
        BaseCommonAdapter adapter = new BaseCommonAdapter<StaffEnquiries>(StaffEnquiriesActivity.this, staffEnquiriesList, R.layout.item_staff_enquiries) {

            @Override
            public void convert(BaseViewHolder holder, StaffEnquiries bean, final int position) {
                holder.setText(R.id.tv_, bean.realName);
                ImageView imageView = holder.getView(R.id.iv_);
                // The null branch avoids calling equals on a null id: with no selection, rows
                // whose tid is null are checked and all others unchecked.
                if (Custom_UserID == null) {
                    if (bean.tid == null)
                        imageView.setImageResource(R.drawable.form_check_true);
                    else
                        imageView.setImageResource(R.drawable.form_check_false);
                } else {
                    if (Custom_UserID.equals(bean.tid))
                        imageView.setImageResource(R.drawable.form_check_true);
                    else
                        imageView.setImageResource(R.drawable.form_check_false);
                }
            }
        };

        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder copies its tid into the selection. notifyDataSetChanged
                // re-runs convert for the visible rows so the check image follows the new
                // selection.
                Custom_UserID = staffEnquiriesList.get(position).tid;
                Custom_realName = staffEnquiriesList.get(position).realName;
                adapter.notifyDataSetChanged();
            }
        });

        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Constant pair and event for the current mode change. For example, type
                // 2 updates the flow_ fields and posts FollowCustomSelect.
                if (currentType == StaffEnquiries_INPUT) {
                    Constant.custom_userID = Custom_UserID;
                    Constant.custom_realName = Custom_realName;
                    EventBus.getDefault().post(new EventbusModels.CustomSelect());
                } else if (currentType == StaffEnquiries_FOLLOW) {
                    Constant.flow_custom_userID = Custom_UserID;
                    Constant.flow_custom_realName = Custom_realName;
                    EventBus.getDefault().post(new EventbusModels.FollowCustomSelect());
                }
                finish();
            }
        });
    }

    /**
     * Callers pass StaffEnquiries_INPUT or StaffEnquiries_FOLLOW; the value travels as the "type"
     * extra read in setData.
     */
    public static void enter(Context context, int type) {
        Intent intent = new Intent(context, StaffEnquiriesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
