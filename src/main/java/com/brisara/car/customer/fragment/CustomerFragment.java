/*
 * Hosts two child fragments under a two-tab bar: Customer1Fragment and FlowCustomerFragment. It
 * switches between them by hiding one and showing the other, so both stay alive and keep their
 * lists. The children are first looked up by tag, so when the parent is recreated the existing
 * instances are reused instead of being added again. The status bar mode is applied during setup
 * and again whenever this fragment is shown after being hidden.
 */
package com.brisara.car.customer.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisara.car.R;
import com.brisara.car.databinding.FragmentCustomerBinding;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.utils.StatusbarUI;

public class CustomerFragment extends BaseFragment {
    private FragmentCustomerBinding binding;

    /**
     * Tab titles: in onTabSelect, position 0 shows customer1Fragment and any other position shows
     * customer2Fragment.
     */
    private String[] mTitles = {"录入的客源", "关注的客源"};
    private Customer1Fragment customer1Fragment;
    private FlowCustomerFragment customer2Fragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);

        this.binding = (FragmentCustomerBinding) binding;
        this.binding.tl1.setTabData(mTitles);

        customer1Fragment = (Customer1Fragment) getChildFragmentManager().findFragmentByTag("customer1");
        customer2Fragment = (FlowCustomerFragment) getChildFragmentManager().findFragmentByTag("customer2");
        // If either tag is missing, both children are created and added to the same container with
        // the second one hidden, so at start only the first tab's list is visible.
        if (customer1Fragment == null || customer2Fragment == null) {
            customer1Fragment = new Customer1Fragment();
            customer2Fragment = new FlowCustomerFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_, customer1Fragment, "customer1")
                    .add(R.id.fl_, customer2Fragment, "customer2")
                    .hide(customer2Fragment)
                    .show(customer1Fragment)
                    .commitAllowingStateLoss();
        }

        this.binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // commitAllowingStateLoss lets these transactions run even after the host's
                    // state has been saved, at the cost that the change may be lost if that state
                    // is restored.
                    getChildFragmentManager().beginTransaction()
                            .hide(customer2Fragment)
                            .show(customer1Fragment)
                            .commitAllowingStateLoss();
                } else {
                    getChildFragmentManager().beginTransaction()
                            .hide(customer1Fragment)
                            .show(customer2Fragment)
                            .commitAllowingStateLoss();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar mode each time this fragment becomes visible again, because
        // hiding and showing do not run setData again.
        if(!hidden){
            StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);
        }
    }
}
