/*
 * Shows a date field with confirm and reset buttons and reports the chosen value to an optional
 * OnTimeClickListener. Tapping the field opens a date picker set to today and writes the picked
 * year and month into it; confirm passes the trimmed field text, and reset clears the field and
 * passes an empty string. The lifecycle hooks from BaseFragment add nothing, so all behaviour sits
 * in the click handler.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.utils.UIUtil;

import java.util.Calendar;

public class ProgressOptionTimeFragment extends BaseFragment
{
    /**
     * Optional; when null, confirm and reset still update the field but notify no one.
     */
    private OnTimeClickListener onTimeClickListener;
    @BindView(R.id.option_tv_time)
    TextView optionTvTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_progress_option_time;
    }


    @Override
    protected void initVar() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void userInVisible() {
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.option_tv_time, R.id.option_tv_sure, R.id.option_tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.option_tv_time:
                Calendar calendar=Calendar.getInstance();
                // date mode 0, time mode -1
                DateTimePicker timePicker = new DateTimePicker(getActivity(), 0, -1);
                // Selectable range is 2000-01-01 to 2200-01-01, with months counted from 1 as in
                // setSelectedItem below.
                timePicker.setDateRangeStart(2000, 1,1);
                timePicker.setDateRangeEnd(2200, 1, 1);
                timePicker.setLabel("年", "月", "日", "", "");
                timePicker.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                timePicker.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                timePicker.setDividerConfig(new WheelView.DividerConfig(1.0f));
                timePicker.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                timePicker.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                timePicker.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                timePicker.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                // Calendar.MONTH counts from 0 and the picker from 1, hence the +1: March is 2 in
                // Calendar and 3 here. Hour and minute start at 0.
                timePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
                , calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
                timePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Only year and month are written, joined by a dot; day, hour and minute
                        // are discarded.
                        optionTvTime.setText(year + "." + month);
                    }
                });
                timePicker.show();
                break;
            case R.id.option_tv_sure:
                // Before any pick this is whatever text the layout gives the field.
                String time=optionTvTime.getText().toString().trim();
                if (null!=onTimeClickListener)
                {
                    onTimeClickListener.onTimeClick(time);
                }
                break;
            case R.id.option_tv_reset:
                // The field is cleared before notifying, so the listener gets the same empty value
                // the field shows.
                optionTvTime.setText("");
                if (null!=onTimeClickListener)
                {
                    onTimeClickListener.onTimeClick("");
                }
                break;
        }
    }

    public void setOnTimeClickListener(OnTimeClickListener onTimeClickListener)
    {
        this.onTimeClickListener = onTimeClickListener;
    }
    public interface OnTimeClickListener
    {
        void onTimeClick(String time);
    }
}
