// Stand-in for cn.qqtheme.framework's AddressPicker (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

/**
 * Picks one of the given areas on a single wheel (Province here carries no cities or counties, so
 * there is no other column: the hide settings leave that one column, and the listener gets null
 * for city and county). The list is read when the picker is shown; an empty one
 * picks nothing.
 */
public class AddressPicker extends PickerDialog {

    /** Told the picked area when submit is tapped. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final ArrayList<Province> provinces;
    private String provinceLabel = "";
    private float provinceWeight = 1;
    private boolean useWeight;
    private OnAddressPickListener onAddressPickListener;
    /** The areas on the wheel, as they were when shown. */
    private List<Province> shown;
    private WheelView wheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /**
     * Ignored in this stub, unlike the library's AddressPicker, where passing true drops the
     * province wheel and shows only the city and county wheels.
     */
    public void setHideProvince(boolean hideProvince) {
    }

    /**
     * Ignored in this stub, unlike the library's AddressPicker, where passing true drops the
     * county wheel.
     */
    public void setHideCounty(boolean hideCounty) {
    }

    /** Labels shown after the selected item of each column; only the first column exists. */
    public void setLabel(String provinceLabel, String cityLabel, String countyLabel) {
        this.provinceLabel = provinceLabel;
    }

    /** Shares of the row's width per column, used when setUseWeight(true). */
    public void setColumnWeight(float provinceWeight, float cityWeight, float countyWeight) {
        this.provinceWeight = provinceWeight;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setOnAddressPickListener(OnAddressPickListener onAddressPickListener) {
        this.onAddressPickListener = onAddressPickListener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        shown = new ArrayList<>(provinces);
        List<String> names = new ArrayList<>();
        for (Province province : shown) {
            names.add(province.getAreaName());
        }
        wheel = newWheel(names, 0, provinceLabel);
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, provinceWeight)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null && !shown.isEmpty()) {
            onAddressPickListener.onAddressPicked(shown.get(wheel.getSelectedIndex()), null, null);
        }
    }
}
