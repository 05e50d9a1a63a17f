// Stand-in for cn.qqtheme.framework's DateTimePicker (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Picks a date within a range on year, month and day wheels; the months and days offered follow
 * the chosen year and month. The app asks for date mode 0 with time mode -1 (no time wheels),
 * which is all this draws; the hour and minute given to setSelectedItem are passed back as they
 * are. Values reach the listener as zero-padded digits, e.g. "2024", "03", "05", "00", "00".
 */
public class DateTimePicker extends PickerDialog {

    /** Told the picked date and time when submit is tapped. */
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day, hour, minute;
    /**
     * The labels start empty in this stub, unlike the library's DateTimePicker, which shows 年, 月
     * and 日 after the wheels until setLabel changes them.
     */
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private OnYearMonthDayTimePickListener onDateTimePickListener;
    private WheelView yearWheel, monthWheel, dayWheel;
    private List<Integer> years, months, days;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    /** Labels shown after the selected year, month and day (no time wheels are drawn). */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    /** Month counts from 1; a date outside the range is moved to its nearest end when shown. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener onDateTimePickListener) {
        this.onDateTimePickListener = onDateTimePickListener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        int chosen = year * 10000 + month * 100 + day;
        int first = startYear * 10000 + startMonth * 100 + startDay;
        int last = endYear * 10000 + endMonth * 100 + endDay;
        if (chosen < first) {
            year = startYear; month = startMonth; day = startDay;
        } else if (chosen > last) {
            year = endYear; month = endMonth; day = endDay;
        }
        years = range(startYear, endYear);
        yearWheel = newWheel(texts(years, 4), years.indexOf(year), yearLabel);
        monthWheel = newWheel(new ArrayList<String>(), 0, monthLabel);
        dayWheel = newWheel(new ArrayList<String>(), 0, dayLabel);
        fillMonths();
        yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                year = years.get(index);
                fillMonths();
            }
        });
        monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = months.get(index);
                fillDays();
            }
        });
        dayWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = days.get(index);
            }
        });
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Offers the months of the chosen year within the range, keeping the month where it can. */
    private void fillMonths() {
        months = range(year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        month = Math.max(months.get(0), Math.min(months.get(months.size() - 1), month));
        monthWheel.setItems(texts(months, 2), months.indexOf(month));
        fillDays();
    }

    /** Offers the days of the chosen month within the range, keeping the day where it can. */
    private void fillDays() {
        int daysInMonth = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean firstMonth = year == startYear && month == startMonth;
        boolean lastMonth = year == endYear && month == endMonth;
        days = range(firstMonth ? startDay : 1, lastMonth ? Math.min(endDay, daysInMonth) : daysInMonth);
        day = Math.max(days.get(0), Math.min(days.get(days.size() - 1), day));
        dayWheel.setItems(texts(days, 2), days.indexOf(day));
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(pad(year, 4), pad(month, 2), pad(day, 2), pad(hour, 2), pad(minute, 2));
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        return values;
    }

    private static List<String> texts(List<Integer> values, int digits) {
        List<String> texts = new ArrayList<>();
        for (int v : values) {
            texts.add(pad(v, digits));
        }
        return texts;
    }

    private static String pad(int value, int digits) {
        return String.format(Locale.US, "%0" + digits + "d", value);
    }
}
