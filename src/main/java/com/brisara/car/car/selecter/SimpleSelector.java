/*
 * Shows a multi-select grid of CommonBean items backed by MultiSelectorCommonAdapter, and keeps a
 * confirmed copy of the selection in tempSaveList. Taps change the adapter's selection. The OK
 * button copies that selection into tempSaveList and notifies OnConfirm. restore() reloads the
 * adapter from tempSaveList, so unconfirmed taps vanish when the panel is shown again, while
 * setAll and removeBean change both lists at once.
 */
package com.brisara.car.car.selecter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.car.adapter.MultiSelectorCommonAdapter;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.utils.ListUtils;
import com.yyydjk.library.onRestoreListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleSelector extends LinearLayout implements onRestoreListener {

    private Button btn_ok;

    private OnConfirm onConfirm;
    private GridView gridview;
    /**
     * Last confirmed selection, which restore copies back into the adapter.
     */
    List<CommonBean> tempSaveList=new ArrayList<>();

    private MultiSelectorCommonAdapter adapter;

    List<CommonBean> totalList;
    List<CommonBean> constantList;


    public SimpleSelector(Context context, List<CommonBean> totalList,List<CommonBean> constantList) {
        super(context);
        // Both lists must be assigned before initView, which hands them to the adapter.
        this.totalList=totalList;
        this.constantList=constantList;
        initView();
    }

    public void removeBean(CommonBean bean){
        if(adapter!=null){
            // Does nothing when nothing is selected, and leaves constantList and tempSaveList
            // untouched in that case too.
            if(adapter.getSelected()!=null && adapter.getSelected().size()>0){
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
        // An empty input is ignored, so this cannot clear the selection; reset does that.
        if(ListUtils.isEmpty(list))
            return;
        if(adapter!=null) {
            adapter.getSelected().clear();
            adapter.getSelected().addAll(list);
            adapter.notifyDataSetChanged();
            if(!ListUtils.isEmpty(adapter.getSelected())) {
                // Commits at once, so a later restore keeps the new selection.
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
        adapter=new MultiSelectorCommonAdapter(getContext(),totalList,R.layout.item_selector_customer_more,constantList);
        gridview.setAdapter(adapter);

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public SimpleSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    public void restore() {
        // A non-empty saved list replaces the current selection, and an empty one clears it.
        if(tempSaveList.size()>0){
            adapter.getSelected().clear();
            adapter.getSelected().addAll(tempSaveList);
            adapter.notifyDataSetChanged();
        }else{
            adapter.getSelected().clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void reset() {
        // Clears the confirmed copy first, so a following restore does not bring the old selection
        // back.
        if(tempSaveList!=null)
            tempSaveList.clear();
        if(adapter!=null)
            adapter.reset();
    }

    public ArrayList<CommonBean> getSelected(){
        // Returns the adapter's current selection, which can include taps not yet confirmed with
        // OK.
        if(adapter!=null)
            return adapter.getSelected();
        return null;
    }

    public interface OnConfirm{
        void Ok();
    }

}
