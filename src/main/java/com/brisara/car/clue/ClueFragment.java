/*
 * Shows a paged, filterable list of sales leads, with call, message and follow actions on each
 * row. Filters live in static Constant fields: loadFirstPage reads them, asks mModel for page 1
 * and rebuilds a bar of removable filter chips, while onLoadMore asks for currentPage with the
 * same filters. The model answers through setClueList or setClueListMore, which advance
 * currentPage, and onEndLoading stops both spinners. Filter changes come from the drop-down
 * panels, the level selector, the reset button, chip taps and an EventBus car-selection event, and
 * each ends in loadFirstPage. setData must run first, because it sets the binding, config, adapter
 * and levelSelector that every later call uses.
 */
package com.brisara.car.clue;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.activity.ClueCarBrandSelectActicity;
import com.brisara.car.car.activity.ClueSelectCityActivity;
import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.car.contract.ClueContract;
import com.brisara.car.car.model.ClueListModel;
import com.brisara.car.car.selecter.SingleSelector;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.common.ConvertUtils;
import com.brisara.car.common.EditContentDialog;
import com.brisara.car.common.SimpleObserver;
import com.brisara.car.databinding.FragmentClueBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.widget.SelectTagTextView;
import com.necer.ndialog.NDialog;
import com.yyydjk.library.BlankView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClueFragment extends BaseFragment<ClueListModel> implements ClueContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {
    /**
     * Backing list handed to the adapter by reference. It is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same list.
     */
    private List<ClueListBean> clueListBeanList = new ArrayList<>();
    private FragmentClueBinding binding;
    private CommonAdapter<ClueListBean> adapter;

    @Override
    public void setClueList(List<ClueListBean> customBean) {
        if (customBean != null) {
            // Advances the page so the next load-more asks for the following one. After page 1
            // arrives, currentPage goes from 1 to 2.
            currentPage++;
            clueListBeanList.clear();
            clueListBeanList.addAll(customBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setClueListMore(List<ClueListBean> customBean) {
        if (customBean != null) {
            currentPage++;
            clueListBeanList.addAll(customBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Drop-down panels whose only job here is to open a selection screen when clicked.
     */
    BlankView brandSelector;
    BlankView citySelector;
    /**
     * Loaded in setData. Its customer_level list maps level codes to labels in each row and also
     * feeds levelSelector, so it must be loaded before any row is bound.
     */
    Config config;
    /**
     * Next page number to request. loadFirstPage resets it to 1, and it advances only when a
     * non-null page arrives.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Level filter panel. Its confirmed selection is copied into Constant.clue_level.
     */
    SingleSelector levelSelector;

    @Override
    protected int getLayout() {
        return R.layout.fragment_clue;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {

        // Guards against registering twice, which EventBus rejects with an exception, if setData
        // runs again before onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);
        binding = (FragmentClueBinding) viewDataBinding;
        // Cached config read from shared preferences. Row binding and levelSelector later read its
        // customer_level field.
        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        // The dealer province and city saved in preferences are copied into Constant, with an
        // empty string when a key is absent.
        Constant.dealerProvince = SharePrefUtil.getString(getActivity(), "province", "");
        Constant.dealerCity = SharePrefUtil.getString(getActivity(), "city", "");
        binding.navigation.left(true).title("商机线索");
        // Each bind fills a row's text, tags, counters and follow state, then attaches new
        // listeners that capture this row's bean.
        adapter = new CommonAdapter<ClueListBean>(getActivity(), R.layout.item_clue_list, clueListBeanList) {

            @Override
            protected void convert(ViewHolder holder, final ClueListBean clueListBean, int position) {
                holder.setText(R.id.tv_name, clueListBean.customerName);
                // The numeric level is turned into a string key so its label can be looked up in
                // config.customer_level.
                holder.setText(R.id.tv_level, KeyValueUtils.getValueByKey(config.customer_level, clueListBean.level + ""));
                holder.setText(R.id.tv_dealerName, clueListBean.dealerName);
                // customerUpdateTime is read as epoch milliseconds by Date(long) and shown as
                // yyyy.MM.dd.
                holder.setText(R.id.tv_customerUpdateTime, Utils.Companion.getDate("yyyy.MM.dd", new Date(clueListBean.customerUpdateTime)));
                TagListView tagListView = holder.getView(R.id.tag_list_view);
                tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
                tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
                List<Tag> tagsList = computeTags(clueListBean);
                tagListView.setTags(tagsList);
                LinearLayout linear_contact = holder.getView(R.id.linear_contact);
                TextView tv_contact_count = holder.getView(R.id.tv_contact_count);
                LinearLayout linear_msg = holder.getView(R.id.linear_msg);
                LinearLayout linear_follow = holder.getView(R.id.linear_follow);
                // Tags the follow view with the bean it currently shows, so an asynchronous follow
                // reply can tell whether this recycled view has since been bound to another row.
                linear_follow.setTag(clueListBean);
                TextView tv_follow = holder.getView(R.id.tv_follow);
                ImageView iv_follow = holder.getView(R.id.iv_follow);
                TextView tv_follow_count = holder.getView(R.id.tv_follow_count);
                // A null count hides the badge, and counts above 999 are capped: 1000 shows
                // "999+", 42 shows "42". The follow counter below uses the same rule.
                if (clueListBean.contactDealerNumber == null) {
                    tv_contact_count.setVisibility(View.GONE);
                } else {
                    tv_contact_count.setVisibility(View.VISIBLE);
                    if (clueListBean.contactDealerNumber > 999) {
                        tv_contact_count.setText("999+");
                    } else {
                        tv_contact_count.setText(clueListBean.contactDealerNumber.toString());
                    }
                }
                if (clueListBean.attentionNumber == null) {
                    tv_follow_count.setVisibility(View.GONE);
                } else {
                    tv_follow_count.setVisibility(View.VISIBLE);
                    if (clueListBean.attentionNumber > 999) {
                        tv_follow_count.setText("999+");
                    } else {
                        tv_follow_count.setText(clueListBean.attentionNumber.toString());
                    }
                }
                // attentionStatus 1 means followed; null or any other value shows the unfollowed
                // label and icon.
                if (clueListBean.attentionStatus != null && clueListBean.attentionStatus.intValue() == 1) {
                    tv_follow.setText("已关注");
                    iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
                } else {
                    tv_follow.setText("关注");
                    iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed);
                }
                linear_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty mobile skips the dialog and shows a toast instead.
                        // Otherwise a confirm dialog shows the number before dialing.
                        if (!TextUtils.isEmpty(clueListBean.mobile)) {
                            NDialog dialog = new NDialog(getActivity());
                            dialog.setTitle("确定拨打").setMessage(clueListBean.mobile).setOnConfirmListener(new NDialog.OnConfirmListener() {
                                @Override
                                public void onClick(int which) {
                                    // contact runs only when the listener reports which == 1; any
                                    // other value leaves without dialing.
                                    if (which == 1) {
                                        contact(clueListBean, tv_contact_count);
                                    }
                                }
                            })
                                    .create(100).show();
                        } else {
                            Toast.show("电话号码为空");
                        }
                    }
                });
                linear_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two buttons: the first is flagged as confirm and the second is not.
                        // onClickButton tells them apart by bean.confirm.
                        List<EditContentDialog.ButtonBean> buttomList = new ArrayList<>();
                        buttomList.add(new EditContentDialog.ButtonBean(true, "确定"));
                        buttomList.add(new EditContentDialog.ButtonBean(false, "取消"));
                        new EditContentDialog(getActivity(), "留言", "请输入留言内容", buttomList)
                                .setOnClickButtonListener(new EditContentDialog.OnClickButtonListener() {
                                    @Override
                                    public void onClickButton(EditContentDialog.ButtonBean bean, String data, EditContentDialog dialog) {
                                        if (bean.confirm) {
                                            // Empty text returns before dismiss, so the dialog
                                            // stays open for the user to type.
                                            if (TextUtils.isEmpty(data)) {
                                                Toast.show("请输入内容");
                                                return;
                                            }
                                            // IDs are converted to strings for the request. The
                                            // reply's msg is toasted, and a null reply or an error
                                            // shows the failure text. The dialog is dismissed
                                            // right after subscribing, without waiting for the
                                            // reply.
                                            Request.requestHttpResult(Api.getDefaultService().leaveMsg(ConvertUtils.INSTANCE.IntToString(clueListBean.clueId), data, ConvertUtils.INSTANCE.IntToString(clueListBean.cluePublisher))).subscribe(new SimpleObserver<HttpResult>() {
                                                @Override
                                                public void onNext(HttpResult httpResult) {
                                                    super.onNext(httpResult);
                                                    if (httpResult != null) {
                                                        Toast.show(httpResult.getMsg());
                                                    } else {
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
                                        // Reached both by the cancel button and by confirm with
                                        // text.
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                linear_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The local_isEditing flag on the bean ignores repeat taps while a follow
                        // or unfollow request is pending. It is cleared in both onNext and
                        // onError, so the button unlocks whatever the outcome.
                        if (!clueListBean.local_isEditing) {
                            clueListBean.local_isEditing = true;
                            // The current status picks the request: a followed row sends
                            // cancelFollow, and any other row sends follow. Both replies carry a
                            // FollowBean with the new count and status.
                            if (clueListBean.attentionStatus != null && clueListBean.attentionStatus.intValue() == 1) {
                                Request.requestHttpResult(Api.getDefaultService().cancelFollow(clueListBean.clueId))
                                        .subscribe(new SimpleObserver<HttpResult<FollowBean>>() {
                                            @Override
                                            public void onNext(HttpResult<FollowBean> followBeanHttpResult) {
                                                super.onNext(followBeanHttpResult);
                                                clueListBean.local_isEditing = false;
                                                // Server values are written to the bean first, so a
                                                // later bind shows them even if this view now
                                                // belongs to another row.
                                                if (followBeanHttpResult != null && followBeanHttpResult.getData() != null) {
                                                    clueListBean.attentionNumber = followBeanHttpResult.getData().attentionNumber;
                                                    clueListBean.attentionStatus = followBeanHttpResult.getData().attentionStatus;
                                                    // If the recycled view now holds a different bean,
                                                    // stop here so its widgets are not overwritten with
                                                    // this row's state.
                                                    if (linear_follow.getTag() != clueListBean) return;
                                                    if (clueListBean.attentionNumber == null) {
                                                        tv_follow_count.setVisibility(View.GONE);
                                                    } else {
                                                        tv_follow_count.setVisibility(View.VISIBLE);
                                                        if (clueListBean.attentionNumber > 999) {
                                                            tv_follow_count.setText("999+");
                                                        } else {
                                                            tv_follow_count.setText(clueListBean.attentionNumber.toString());
                                                        }
                                                    }
                                                    if (clueListBean.attentionStatus != null && clueListBean.attentionStatus.intValue() == 1) {
                                                        tv_follow.setText("已关注");
                                                        iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
                                                    } else {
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
                            } else {
                                // Same handling as the cancel branch, using the follow request
                                // instead.
                                Request.requestHttpResult(Api.getDefaultService().follow(clueListBean.clueId))
                                        .subscribe(new SimpleObserver<HttpResult<FollowBean>>() {
                                            @Override
                                            public void onNext(HttpResult<FollowBean> followBeanHttpResult) {
                                                super.onNext(followBeanHttpResult);
                                                clueListBean.local_isEditing = false;
                                                if (followBeanHttpResult != null && followBeanHttpResult.getData() != null) {
                                                    clueListBean.attentionNumber = followBeanHttpResult.getData().attentionNumber;
                                                    clueListBean.attentionStatus = followBeanHttpResult.getData().attentionStatus;
                                                    if (linear_follow.getTag() != clueListBean) return;
                                                    if (clueListBean.attentionNumber == null) {
                                                        tv_follow_count.setVisibility(View.GONE);
                                                    } else {
                                                        tv_follow_count.setVisibility(View.VISIBLE);
                                                        if (clueListBean.attentionNumber > 999) {
                                                            tv_follow_count.setText("999+");
                                                        } else {
                                                            tv_follow_count.setText(clueListBean.attentionNumber.toString());
                                                        }
                                                    }
                                                    if (clueListBean.attentionStatus != null && clueListBean.attentionStatus.intValue() == 1) {
                                                        tv_follow.setText("已关注");
                                                        iv_follow.setBackgroundResource(R.drawable.icon_clue_followed);
                                                    } else {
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

                    }
                });
            }
        };
        // The fragment itself is the refresh and load-more listener: pull-to-refresh goes to
        // loadFirstPage and scrolling to the end goes to onLoadMore.
        binding.swipeLayout.setOnRefreshListener(this);
        binding.nnRecyclerView.setAdapter(adapter);
        // tvEmpty is shown by the recycler when the list has no rows.
        binding.nnRecyclerView.setEmptyView(binding.tvEmpty);
        binding.nnRecyclerView.setOnLoadMoreListener(this);

        brandSelector = new BlankView(getActivity());
        brandSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClueCarBrandSelectActicity.enter(getActivity());
            }
        });
        citySelector = new BlankView(getActivity());
        citySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ClueSelectCityActivity.class));
            }
        });

        // Seeded with the customer_level options and the current Constant.clue_level. On confirm
        // it copies the selection, closes the menu and reloads page 1.
        levelSelector = new SingleSelector(getActivity(), config.customer_level, Constant.clue_level).setOnConfirm(new SingleSelector.OnConfirm() {
            @Override
            public void Ok() {
                Constant.clue_level = levelSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });

        // Cleared first because this field list would otherwise gain duplicates if setData ran
        // again. The order brand, city, level matches headers.
        popupViews.clear();
        popupViews.add(brandSelector);
        popupViews.add(citySelector);
        popupViews.add(levelSelector);
        // Placeholder content view that fills the menu's content area.
        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //init dropdownview
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Initial load with whatever filters Constant already holds.
        loadFirstPage();
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters are cleared before the load, so the request is sent without them.
                reset();
                loadFirstPage();
            }
        });
    }

    /**
     * Opens the dialer with the number filled in, then raises the local contact counter and
     * reports the contact to the server without waiting for a reply.
     */
    void contact(ClueListBean clueListBean, TextView tv_contact_count) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + clueListBean.mobile));
        startActivity(intent);
        int i = 0;
        // Unboxing a null count throws NullPointerException, which is caught and leaves i at 0. So
        // the first contact shows 1, and a count of 999 becomes 1000 and shows "999+".
        try {
            i = clueListBean.contactDealerNumber;
        } catch (Exception e) {

        }
        i++;
        clueListBean.contactDealerNumber = i;
        tv_contact_count.setVisibility(View.VISIBLE);
        if (i > 999) {
            tv_contact_count.setText("999+");
        } else {
            tv_contact_count.setText(String.valueOf(i));
        }
        // The observer does nothing, so the reply is ignored and the local count stays as set
        // here.
        Request.requestHttpResult(Api.getDefaultService().contact(clueListBean.clueId)).subscribe(new SimpleObserver<>());

    }

    /**
     * Plain tag that takes the list's default tag style.
     */
    Tag newTag(String tag) {
        Tag t = new Tag();
        t.setTitle(tag);
        return t;
    }

    /**
     * Brand tags override the background and text colour so they stand apart from the other tags.
     */
    Tag newBrandTag(String tag) {
        Tag t = new Tag();
        t.setTitle(tag);
        t.setBackgroundResId(R.drawable.bg_widget_selector_tag_text_view2);
        t.setmTagViewTextColorResId(Color.parseColor("#FF2400"));
        return t;
    }

    /**
     * Builds a row's tags in a fixed order: car condition, budget, deposit, payment, body colour,
     * then brand families. Each tag is added only when its field is present. For example, hasOld
     * "1", yearNum 3, mileage 5 and payment 2 give a used-car tag, a 3-year tag, a mileage-5 tag
     * and an installment tag.
     */
    List<Tag> computeTags(ClueListBean customBean) {
        List<Tag> tagList = new ArrayList<>();
        if (customBean.hasOld != null) {
            // hasOld is a string converted to int. A value of 1 gives a used-car tag with optional
            // year and mileage tags, any other value gives a new-car tag, and null adds neither.
            if (ConvertUtils.INSTANCE.stringToInt(customBean.hasOld) == 1) {
                tagList.add(newTag("二手车"));
                if (customBean.yearNum != null) {
                    tagList.add(newTag("年限" + customBean.yearNum.toString() + "年"));
                }
                if (customBean.mileage != null) {
                    tagList.add(newTag("公里" + customBean.mileage + "万"));
                }
            } else {
                tagList.add(newTag("新车"));
            }
        }
        if (customBean.budget != null) {
            tagList.add(newTag("预算" + customBean.budget + "万"));
        }
        // The deposit tag appears only when intentionPaid is exactly 1.
        if (customBean.intentionPaid != null && customBean.intentionPaid.intValue() == 1) {
            tagList.add(newTag("意向金"));
        }
        if (customBean.payment != null) {
            // A payment of 1 gives a full-payment tag; any other non-null value gives an
            // installment tag.
            if (customBean.payment.intValue() == 1) {
                tagList.add(newTag("全款"));
            } else {
                tagList.add(newTag("按揭"));
            }
        }
        if (!TextUtils.isEmpty(customBean.bodyColor)) {
            tagList.add(newTag(customBean.bodyColor));
        }
        if (!ListUtils.isEmpty(customBean.brandFamilyList)) {
            // At most three brand tags are added: five families give tags for the first three
            // only.
            for (int i = 0; i < Math.min(customBean.brandFamilyList.size(), 3); i++) {
                tagList.add(newBrandTag(Utils.Companion.getBrandName(customBean.brandFamilyList.get(i).brandName, customBean.brandFamilyList.get(i).familyName)));
            }
        }
        return tagList;
    }

    /**
     * Drop-down titles. Their order must match the order of popupViews.
     */
    private String[] headers = {"意向品牌车型", "车商所属城市", "客户评级"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Clears the level selector and every static clue filter. It does not reload; callers follow
     * it with loadFirstPage when needed.
     */
    public void reset() {
        levelSelector.reset();
        Constant.clue_currentBrand = null;
        Constant.clue_currentSeries = null;
        Constant.clue_province = null;
        Constant.clue_city = null;
        Constant.clue_dealerName = null;
        Constant.clue_dealerCode = null;
        Constant.clue_level = null;
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * Resets the page to 1 and requests it with the current filters, then rebuilds the chip bar at
     * once, without waiting for the reply. The selected levels are sent as a single string built
     * by CommonBeanListToStringList and ListUtils.toString.
     */
    void loadFirstPage() {
        currentPage = 1;
        mModel.getClueList(getActivity(),
                currentPage,
                pageSize,
                Constant.clue_currentBrand,
                Constant.clue_currentSeries,
                Constant.clue_dealerCode,
                Constant.clue_dealerName,
                Constant.clue_province,
                Constant.clue_city,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.clue_level)));
        binding.linearSelect.removeAllViews();
        // Brand and series combine into chips: with both set, one "brand series" chip clears both;
        // brand alone gives a brand chip, and series alone gives a series chip.
        if (!TextUtils.isEmpty(Constant.clue_currentBrand)) {
            if (TextUtils.isEmpty(Constant.clue_currentSeries)) {
                binding.linearSelect.addView(createTag(Constant.clue_currentBrand, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.clue_currentBrand = null;
                        ClueFragment.this.loadFirstPage();
                    }
                }));
            } else {
                binding.linearSelect.addView(createTag(Constant.clue_currentBrand + " " + Constant.clue_currentSeries, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.clue_currentBrand = null;
                        Constant.clue_currentSeries = null;
                        ClueFragment.this.loadFirstPage();
                    }
                }));
            }
        } else {
            if (!TextUtils.isEmpty(Constant.clue_currentSeries)) {
                binding.linearSelect.addView(createTag(Constant.clue_currentSeries, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.clue_currentSeries = null;
                        ClueFragment.this.loadFirstPage();
                    }
                }));
            }
        }
        if (!TextUtils.isEmpty(Constant.clue_province)) {
            binding.linearSelect.addView(createTag(Constant.clue_province, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.clue_province = null;
                    ClueFragment.this.loadFirstPage();
                }
            }));
        }
        if (!TextUtils.isEmpty(Constant.clue_city)) {
            binding.linearSelect.addView(createTag(Constant.clue_city, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.clue_city = null;
                    ClueFragment.this.loadFirstPage();
                }
            }));
        }
        // The dealer chip shows the name, but tapping it clears the code as well, so no dealer
        // code is left in the request.
        if (!TextUtils.isEmpty(Constant.clue_dealerName)) {
            binding.linearSelect.addView(createTag(Constant.clue_dealerName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.clue_dealerName = null;
                    Constant.clue_dealerCode = null;
                    ClueFragment.this.loadFirstPage();
                }
            }));
        }
        // One chip per selected level, except entries whose code is "-1", which get no chip.
        if (!ListUtils.isEmpty(Constant.clue_level)) {

            for (CommonBean s : Constant.clue_level) {
                CommonBean temp = s;
                if ("-1".equals(temp.code)) {
                    continue;
                }
                binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a level chip passes that entry to levelSelector.removeBean and
                        // then reloads page 1.
                        levelSelector.removeBean(temp);
                        ClueFragment.this.loadFirstPage();
                    }
                }));
            }
        }
        // The chip bar is hidden when no filter produced a chip.
        if (binding.linearSelect.getChildCount() == 0) {
            binding.relateSelector.setVisibility(View.GONE);
        } else {
            binding.relateSelector.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the same filters as loadFirstPage. currentPage has already been advanced by the
        // last non-null page.
        mModel.getClueListMore(getActivity(),
                currentPage,
                pageSize,
                Constant.clue_currentBrand,
                Constant.clue_currentSeries,
                Constant.clue_dealerCode,
                Constant.clue_dealerName,
                Constant.clue_province,
                Constant.clue_city,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.clue_level)));
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        binding.swipeLayout.setRefreshing(false);
        binding.nnRecyclerView.stopLoadMore();
    }

    /**
     * Builds a removable filter chip 30dp tall with 5dp side margins; its width wraps the text.
     */
    SelectTagTextView createTag(String tag, View.OnClickListener listener) {
        SelectTagTextView selector;
        selector = new SelectTagTextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(getContext(), 30));
        params.leftMargin = CommonUtils.dp2px(getContext(), 5);
        params.rightMargin = CommonUtils.dp2px(getContext(), 5);
        selector.setLayoutParams(params);
        selector.setText(tag);
        selector.setOnClickListener(listener);
        return selector;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setData, so the event handler stops receiving events once
        // the fragment is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload touches views. A car-selection event reloads
     * page 1 with the updated filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarSelectResult(EventbusModels.ClueCarSelect event) {
        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reset();
    }
}
