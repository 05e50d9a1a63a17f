/*
 * Fragment with a start-date row, an end-date row, a confirm view and a reset view, all handled by
 * onViewClicked. Tapping a date row opens a date-only picker that writes the chosen day into that
 * row's text as dot-separated year, month and day. Confirm converts both texts with
 * UIUtil.timeToSecond and rejects a start later than the end with a toast. Otherwise it passes the
 * two converted strings to the registered listener. Reset empties both texts and passes two empty
 * strings. The listener is optional and is set through setOnTimeClickListener.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * 时间控件
 */
public class OptionTimeFragment extends BaseFragment {

    @BindView(R.id.option_tv_start_time)
    TextView optionTvStartTime;
    @BindView(R.id.option_ll_start_time)
    LinearLayout optionLlStartTime;
    @BindView(R.id.option_tv_end_time)
    TextView optionTvEndTime;
    @BindView(R.id.option_ll_end_time)
    LinearLayout optionLlEndTime;

    /**
     * May stay null; every call to it is guarded, so confirm and reset then only update the views.
     */
    private OnTimeClickListener onTimeClickListener;
    public interface OnTimeClickListener{
        /**
         * Receives either the two converted strings from confirm or two empty strings from reset.
         */
        void onTimeClick(String start, String end);
    }

    @Override
    protected void initVar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_time;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The view ids are matched in the switch below; an id not listed there does nothing.
     */
    @OnClick({R.id.option_tv_reset, R.id.option_tv_sure,R.id.option_ll_end_time,R.id.option_ll_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.option_tv_sure:
                try {
                    // timeToSecond may throw ParseException, which is caught below; in that case
                    // the listener is not called and nothing is shown to the user.
                    String start = UIUtil.timeToSecond(optionTvStartTime.getText().toString().trim());
                    String end = UIUtil.timeToSecond(optionTvEndTime.getText().toString().trim());
                    // The converted strings are parsed as longs only for the ordering check; the
                    // listener still receives the strings.
                    long startTime  = Long.parseLong(start);
                    long endTime = Long.parseLong(end);
                    // Equal values pass, so the same day may be chosen for both start and end; for
                    // example, start 200 and end 100 stop here with the toast.
                    if (startTime > endTime){
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    if (onTimeClickListener != null){
                        onTimeClickListener.onTimeClick(start,end);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.option_tv_reset:
                // Reset notifies the listener even if no date had been picked.
                optionTvStartTime.setText("");
                optionTvEndTime.setText("");
                if (onTimeClickListener != null){
                    onTimeClickListener.onTimeClick("","");
                }
                break;
            case R.id.option_ll_end_time:
                Calendar calendar1 = Calendar.getInstance();
                // date mode 0 (year/month/day), time mode -1 (no time wheels)
                DateTimePicker picker1 = new DateTimePicker(getActivity(), 0, -1);
                // Days outside 2000-01-01 to 2200-01-01 cannot be chosen in this picker.
                picker1.setDateRangeStart(2000, 1, 1);
                picker1.setDateRangeEnd(2200, 1, 1);
                picker1.setLabel("年","月","日", "", "");
                picker1.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setDividerConfig(new WheelView.DividerConfig(1));
                picker1.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker1.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                // Calendar.MONTH is zero-based, so the +1 turns it into the 1-12 month the picker
                // takes. Hour and minute are passed as 0 because this picker has no time wheels.
                picker1.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH),0,0);
                picker1.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // For example, year 2021, month 05 and day 09 become 2021.05.09. This text
                        // is what confirm later hands to UIUtil.timeToSecond, so the two formats
                        // must agree.
                        optionTvEndTime.setText(year + "." + month + "." + day);
                    }
                });
                // The end-date text changes only in the callback above, when a date is picked.
                picker1.show();
                break;
            // Same picker setup as the end-date case, except that the result goes to the
            // start-date text.
            case R.id.option_ll_start_time:
                Calendar calendar = Calendar.getInstance();
                // date mode 0 (year/month/day), time mode -1 (no time wheels)
                DateTimePicker picker = new DateTimePicker(getActivity(), 0, -1);
                picker.setDateRangeStart(2000, 1, 1);
                picker.setDateRangeEnd(2200, 1, 1);
                picker.setLabel("年","月","日", "", "");
                picker.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setDividerConfig(new WheelView.DividerConfig(1));
                picker.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),0,0);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        optionTvStartTime.setText(year + "." + month + "." + day);
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops both confirm and reset from notifying
     * anyone.
     */
    public void setOnTimeClickListener(OnTimeClickListener onTimeClickListener) {
        this.onTimeClickListener = onTimeClickListener;
    }
}
