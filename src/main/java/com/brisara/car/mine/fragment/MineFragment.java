/*
 * Renders the user's profile page: setData fills name, phone, joined role names and avatar from
 * the stored User, then builds a fixed six-entry grid of menu items keyed by string codes. Each
 * time the fragment is shown again after being hidden, the system-message count is fetched and
 * written into the "message" item's badge. Clicks dispatch on the same codes to open screens,
 * three of them first checked against the user's permission codes.
 */
package com.brisara.car.mine.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentMineBinding;
import com.brisara.car.feedback.FeedBackActivity;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Roles;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.ImageUtils;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.mine.activity.CarManageActivity;
import com.brisara.car.mine.activity.PaySettingActivity;
import com.brisara.car.mine.activity.QYPaySettingActivity;
import com.brisara.car.mine.activity.SysMsgActivity;
import com.brisara.car.mine.bean.MineItem;
import com.brisara.car.mine.bean.SysMsg;
import com.brisara.car.setting.SettingActivity;
import com.necer.imagepicker.adapter.NAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MineFragment extends BaseFragment implements BaseView, NAdapter.OnItemClickListener<MineItem> {


    private FragmentMineBinding fragmentMineBinding;
    private NAdapter<MineItem> adapter;
    /**
     * Backs the adapter directly, so editing an item here and calling notifyDataSetChanged updates
     * the grid; it and adapter stay null until setData runs, which getMessgeData relies on.
     */
    private List<MineItem> list;

    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Only the switch to visible does work: the badge is re-fetched and the status bar recolored,
     * passing false where setData passes true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMessgeData();
            StatusbarUI.setStatusBarUIMode(getActivity(),getResources().getColor(R.color.mine_top),false);
        }
    }

    /**
     * Profile views are filled only when a stored User exists; without one they keep their layout
     * defaults, but the menu grid is still built.
     */
    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        StatusbarUI.setStatusBarUIMode(getActivity(),getResources().getColor(R.color.mine_top),true);
        User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
        fragmentMineBinding = (FragmentMineBinding) binding;
        if (user != null) {
            fragmentMineBinding.tvUserName.setText(user.getRealName());
            fragmentMineBinding.tvPhone.setText(user.getMobile());
            // Names are joined by prefixing each with a comma and dropping the first one, e.g.
            // roles A and B give ",A,B" then "A,B"; with no roles deleteCharAt is skipped, since
            // it would throw on an empty builder, and the text stays empty.
            StringBuilder sb = new StringBuilder("");
            if (user.getRoles() != null && user.getRoles().size() > 0) {
                for (Roles item : user.getRoles()) {
                    sb.append("," + item.getRoleName());
                }
                sb.deleteCharAt(0);
            }
            fragmentMineBinding.tvRoleName.setText(sb.toString());
            // An empty or null image URL falls back to the bundled default avatar.
            if (!TextUtils.isEmpty(user.getHeadImg())) {
                ImageUtils.loadCircle(getActivity(), fragmentMineBinding.ivHeadImg, user.getHeadImg());
            } else {
                ImageUtils.loadCircle(getActivity(), fragmentMineBinding.ivHeadImg, R.drawable.icon_user_default);
            }
        }

        // The second argument is the code that onItemClick and getMessgeData match on, so changing
        // one means changing those string literals too.
        list = new ArrayList<>();
        list.add(new MineItem("车源管理", "source", R.drawable.icon_car_source));
        list.add(new MineItem("意见反馈", "feedback", R.drawable.icon_feedback));
        list.add(new MineItem("设置", "setting", R.drawable.icon_setting));
        list.add(new MineItem("系统消息", "message", R.drawable.messge_sys));
        list.add(new MineItem("权益卡收款", "qypay", R.drawable.icon_code));
        list.add(new MineItem("解押收款", "dypay", R.drawable.icon_code));

        // The badge shows only for a non-empty count, so items whose count was never set stay
        // without one.
        adapter = new NAdapter<MineItem>(getContext(), list, R.layout.item_mine, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, MineItem mineItem, int position) {
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_msg = (TextView) holder.getView(R.id.tv_msg_num);
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                if (TextUtils.isEmpty(mineItem.getMessageNum())) {
                    tv_msg.setVisibility(View.GONE);
                } else {
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_msg.setText(mineItem.getMessageNum());
                }
                imageView.setImageResource(mineItem.getImgDrawable());
                tv_name.setText(mineItem.getItemName());
            }
        };
        // Three columns, so the six items fill two rows.
        fragmentMineBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fragmentMineBinding.recyclerView.setAdapter(adapter);

    }


    /**
     * Fetches the system-message count; only a response whose flag is 1 updates the badge,
     * otherwise the grid is left as it was.
     */
    private void getMessgeData() {
        Request.request(Api.getDefaultService().getSysMsgNum()).subscribe(new RxObserver<SysMsg>(getContext(), this,false) {
            @Override
            public void onSuccess(int whichRequest, SysMsg result) {
                if (result.getFlag() == 1) {
                    int msgs = result.getMsgCount();
                    for (int i = 0; i < list.size(); i++) {
                        MineItem item = list.get(i);
                        if (item.getItemCode().equals("message")) {
                            // Counts above 99 are capped: 150 shows "99+", 7 shows "7"; 0 becomes
                            // "0", which is non-empty and so still shows as a badge.
                            item.setMessageNum(msgs > 99 ? "99+" : "" + msgs);
                            break;
                        }
                    }
                    // The whole grid is refreshed because the item was edited in place rather than
                    // through the adapter.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * An unrecognized code does nothing. Guarded entries re-read the user on each click, so the
     * check uses the currently stored user, and a missing user gets the same no-permission toast.
     */
    @Override
    public void onItemClick(View itemView, MineItem item, int position) {
        switch (item.getItemCode()) {
            case "source":
                User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
                if (user!=null&&user.hasAuth("CYGL")) {
                    startActivity(new Intent(getActivity(), CarManageActivity.class));
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
            case "feedback":
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case "setting":
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case "message":
                startActivity(new Intent(getActivity(), SysMsgActivity.class));
                break;
            case "qypay":
                // The user variable declared under "source" is scoped to the whole switch block,
                // so here it is assigned rather than redeclared; the earlier initializer does not
                // run on this path.
                user = UserPreferences.getInstance().getUser(CarApplication.getContext());
                if (user!=null&&user.hasAuth("QRCPAYSH")) {
                    startActivity(new Intent(getActivity(), QYPaySettingActivity.class));
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
            case "dypay":
                user = UserPreferences.getInstance().getUser(CarApplication.getContext());
                if (user!=null&&user.hasAuth("QRCPAY")) {
                    startActivity(new Intent(getActivity(), PaySettingActivity.class));
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
        }


    }

}
