/*
 * Defines a paged customer list filtered by a keyword and ordered by a field name and a direction
 * string. As in the other list contracts, each fetch has a first-page form and a More form, and
 * the view has a matching callback for each: setFlowCustom and setFlowCustomMore.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.customer.bean.FlowCustomBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface FlowCustomContract {
    interface View extends BaseView {
        void setFlowCustom(List<FlowCustomBean> customBeans);

        void setFlowCustomMore(List<FlowCustomBean> customBeans);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getFlowCustomerList(
                Context context,
                Integer page,
                Integer perPage,
                String orderBy,
                String orderStype,
                String keyword
        );

        public abstract void getFlowCustomerListMore(
                Context context,
                Integer page,
                Integer perPage,
                String orderBy,
                String orderStype,
                String keyword
        );

    }
}
