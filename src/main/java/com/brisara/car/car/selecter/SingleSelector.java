/*
 * Provides a single-choice grid of CommonBean items through SingleSelectorCommonAdapter, using the
 * same layouts as the multi-select panel. Taps change the adapter's selection. Pressing OK saves a
 * copy in tempSaveList and calls OnConfirm. restore() copies tempSaveList back into the adapter so
 * the grid shows the last confirmed choice, and setAll, removeBean and reset edit the saved copy
 * along with the adapter.
 */
package com.brisara.car.car.selecter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.car.adapter.SingleSelectorCommonAdapter;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.utils.ListUtils;
import com.yyydjk.library.onRestoreListener;

import java.util.ArrayList;
import java.util.List;

public class SingleSelector extends LinearLayout implements onRestoreListener {

    private Button btn_ok;

    private OnConfirm onConfirm;
    private GridView gridview;

    /**
     * Saved selection as of the last OK, setAll or removeBean; empty means nothing is confirmed.
     */
    List<CommonBean> tempSaveList=new ArrayList<>();


    private SingleSelectorCommonAdapter adapter;

    List<CommonBean> totalList;
    List<CommonBean> constantList;

    public SingleSelector(Context context,List<CommonBean> totalList,List<CommonBean> constantList) {
        super(context);
        this.totalList=totalList;
        // Assigned before initView because the adapter is built from them there.
        this.constantList=constantList;
        initView();
    }

    public void removeBean(CommonBean bean){
        if(adapter!=null){
            // Skips all removal, including from constantList, while the selection is empty.
            // List.remove drops the first element equal to bean.
            if(adapter.getSelected()!=null&&adapter.getSelected().size()>0){
                adapter.getSelected().remove(bean);
                adapter.notifyDataSetChanged();
                if(constantList!=null)
                    constantList.remove(bean);
                if(tempSaveList!=null)
                    tempSaveList.remove(bean);
            }
        }
    }

    public void setAll(ArrayList<CommonBean> list){
        // Ignores an empty argument rather than clearing; call reset to clear.
        if(ListUtils.isEmpty(list))
            return;
        if(adapter!=null) {
            adapter.getSelected().clear();
            adapter.getSelected().addAll(list);
            adapter.notifyDataSetChanged();
            if(!ListUtils.isEmpty(adapter.getSelected())) {
                // Stores the new selection as confirmed without waiting for OK.
                tempSaveList.clear();
                tempSaveList.addAll(adapter.getSelected());
            }else
                tempSaveList.clear();
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.selector_car_simple, this);
        btn_ok=(Button)findViewById(R.id.btn_ok);
        gridview=(GridView)findViewById(R.id.gridview);
        adapter=new SingleSelectorCommonAdapter(getContext(),totalList,R.layout.item_selector_customer_more,constantList);
        gridview.setAdapter(adapter);

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection also counts as a confirmation and empties the saved copy.
                if(adapter!=null && !ListUtils.isEmpty(adapter.getSelected())) {
                    tempSaveList.clear();
                    tempSaveList.addAll(adapter.getSelected());
                }else
                    tempSaveList.clear();
                if(onConfirm!=null)
                    onConfirm.Ok();
            }
        });
    }

    public SingleSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    public void restore() {
        // Reapplies the saved choice, or clears the grid when none was confirmed.
        if(tempSaveList.size()>0){
            adapter.getSelected().clear();
            adapter.getSelected().addAll(tempSaveList);
            adapter.notifyDataSetChanged();
        }else {
            adapter.getSelected().clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void reset() {
        // Dropping the saved copy keeps restore from bringing the old choice back.
        if(tempSaveList!=null)
            tempSaveList.clear();
        if(adapter!=null)
            adapter.reset();
    }

    public ArrayList<CommonBean> getSelected(){
        // Reads the adapter's current selection, which may differ from the confirmed copy until OK
        // is pressed.
        if(adapter!=null)
            return adapter.getSelected();
        return null;
    }


    public interface OnConfirm{
        void Ok();
    }

}
