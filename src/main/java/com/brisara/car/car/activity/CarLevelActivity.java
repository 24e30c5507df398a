/*
 * Lets the user pick one entry from the first condition level in the cached Config, then either
 * returns a grade at once or opens CarLevel2Activity for a sub-choice and passes its answer back.
 * setData reads the config and the registration-date and mileage extras, and fills the list with
 * the first level's children. The item listener stores the chosen row in location, which onClick
 * (wired to tv_submit by the view binding) branches on. Results from request 100 and the direct
 * "D" choice both leave through returnResult, which sets RESULT_OK and finishes.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarLevelAdapter;
import com.brisara.car.car.bean.CarLevel;
import com.brisara.car.car.bean.CarLevel2;
import com.brisara.car.databinding.ActivityCarLevelBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class CarLevelActivity extends BaseActivity {

    ActivityCarLevelBinding levelBinding;

    CarLevelAdapter carLevelAdapter;
    Config config;

    private String firstReg;
    private String mileage;
    /**
     * -1 means no row has been chosen yet; onClick then only shows a toast and stays on the
     * screen.
     */
    private int location = -1;
    /**
     * Children of the first condition level; onClick indexes it by location and may trim the
     * entries' nested lists in place.
     */
    private List<CarLevel2> level2s;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_level;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        levelBinding = (ActivityCarLevelBinding) binding;
        levelBinding.navigation
                .title("车况评级")
                .left(true);
        // Read from shared preferences under "config" and dereferenced right away, so it must
        // already be stored.
        config = (Config) SharePrefUtil.getObj(mContext, "config");

        // Both strings are parsed only when row 0 is submitted, in onClick.
        firstReg = getIntent().getStringExtra("regDate");
        mileage = getIntent().getStringExtra("mile");

        List<CarLevel> car_condition_level = config.car_condition_level;
        // With no condition levels no adapter or listener is installed, so location stays -1 and
        // submitting only shows the toast.
        if (car_condition_level != null && car_condition_level.size() > 0) {
            levelBinding.tvA.setText(car_condition_level.get(0).name);

            level2s = car_condition_level.get(0).childList;
            carLevelAdapter = new CarLevelAdapter(mContext, level2s);
            levelBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            levelBinding.recyclerview.setAdapter(carLevelAdapter);

            carLevelAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position goes to the adapter and is also kept here for onClick.
                    carLevelAdapter.setLocation(position);
                    location = position;
                    // Row 3 is the only one onClick finishes on directly (with "D") instead of
                    // opening a sub-screen, so the button switches to the confirm label.
                    if (position == 3) {
                        levelBinding.tvSubmit.setText("确定");
                    } else {
                        levelBinding.tvSubmit.setText("下一步");
                    }
                }
            });
        }
    }

    public void onClick(View view) {
        if (location == -1) {
            Toast.show("请选择骨架状况");
        } else if (location == 0) {

            // Now comes first, so a past registration gives a negative count: registered two years
            // ago yields -2, hence Math.abs below.
            int years = Years.yearsBetween(new DateTime(), new DateTime(firstReg)).getYears();
            // Throws if the mileage extra is null or not numeric.
            double aDouble = Double.parseDouble(mileage);
            // Three tiers pick how many leading options to drop: at most 1 year and mileage at
            // most 2 keeps the list whole; 2 years with mileage 5 falls to the second tier; 4
            // years or mileage 12 falls to the last.
            if (Math.abs(years) <= 1 && aDouble <= 2) {

                CarLevel2 carLevel2 = level2s.get(location);
                startActivityForResult(new Intent(mContext, CarLevel2Activity.class).putExtra("carLevel2", carLevel2), 100);
            } else if (Math.abs(years) <= 3 && aDouble <= 10) {

                CarLevel2 carLevel2 = level2s.get(location);
                // The removal changes the shared CarLevel2 inside level2s, so the size check stops
                // a second submit from trimming again: 2 entries become 1 and later passes skip
                // it.
                if (carLevel2.childList.childList.size() == 2) {
                    carLevel2.childList.childList.remove(0);
                }
                startActivityForResult(new Intent(mContext, CarLevel2Activity.class).putExtra("carLevel2", carLevel2), 100);
            } else {
                CarLevel2 carLevel2 = level2s.get(location);
                // Removing index 0 twice drops the original first two entries because the list
                // shifts after each removal, taking 3 entries down to 1.
                if (carLevel2.childList.childList.size() == 3) {
                    carLevel2.childList.childList.remove(0);
                    carLevel2.childList.childList.remove(0);
                }
                startActivityForResult(new Intent(mContext, CarLevel2Activity.class).putExtra("carLevel2", carLevel2), 100);
            }
        } else if (location == 3) {// 确定
            returnResult("D");
        } else {
            // Rows 1, 2 and any row past 3 open the sub-screen with the entry unchanged.
            CarLevel2 carLevel2 = level2s.get(location);
            startActivityForResult(new Intent(mContext, CarLevel2Activity.class).putExtra("carLevel2", carLevel2), 100);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen, or one that returns no data, leaves this screen open with the
        // current choice kept.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            String carLevelId = data.getStringExtra("result");
            returnResult(carLevelId);
        }
    }

    /**
     * Hands the grade to the caller under "result" and closes this screen.
     */
    private void returnResult(String carLevelId) {
        Intent intent = new Intent();
        intent.putExtra("result", carLevelId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
