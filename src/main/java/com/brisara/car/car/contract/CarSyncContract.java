/*
 * Contract for a car's sync records, keyed by tid: the Model lists, cancels, refreshes and creates
 * syncs and clears an auth field, and the View receives the list, an operation result, an auth URL
 * string and the clear result.
 */
package com.brisara.car.car.contract;

import com.brisara.car.car.bean.CarSync;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;

public interface CarSyncContract {
    interface View extends BaseView {
        void setSyncList(List<CarSync> syncs);

        void optionResult(HttpResult result);

        void auth58(String authUrl);

        void clearAuthResult(HttpResult result);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getSync(String tid);//获取已同步列表

        public abstract void cancelSync(String sync, String tid, String field1);//取消同步

        public abstract void refreshSync(String sync, String tid, String field1);//刷新同步

        /**
         * Eight positional string slots with no distinguishing types, so callers and the
         * implementation must agree on this exact order.
         */
        public abstract void sync(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8);//同步

        public abstract void clearAuth(String field2);//清空鉴权字段
    }

}
