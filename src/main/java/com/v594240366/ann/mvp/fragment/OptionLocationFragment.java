/*
 * Lets the user pick a province and then a city from lists fetched through MeetingPresenter, and
 * passes the chosen ids to an OnLocationClickListener. initData asks for provinces with type 0 and
 * an empty map. Picking a province puts its id under "id" and asks for its cities with type 1, and
 * areaRequestSuccess fills provinces or rebuilds citys to match. Both levels are shown with
 * AddressPicker, so each entry is wrapped as a Province and read back from the callback's province
 * argument. Confirm needs both ids, and reset sends nulls.
 */
package com.v594240366.ann.mvp.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.MeetingLibAreaResult;
import com.v594240366.ann.mvp.presenter.MeetingPresenter;
import com.v594240366.ann.mvp.view.MeetingLocationView;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OptionLocationFragment extends BaseFragment implements MeetingLocationView {
    @BindView(R.id.option_tv_province)
    TextView optionTvProvince;
    @BindView(R.id.option_ll_province)
    LinearLayout optionLlLocation;
    @BindView(R.id.option_tv_city)
    TextView optionTvCity;
    @BindView(R.id.option_ll_city)
    LinearLayout optionLlCity;
    @BindView(R.id.option_tv_reset)
    TextView optionTvReset;
    @BindView(R.id.option_tv_sure)
    TextView optionTvSure;
    private MeetingPresenter meetingPresenter;
    /**
     * The request map is shared by both requests; after a province pick it keeps that province's
     * "id".
     */
    private HashMap<String, String> map;
    /**
     * Filled once by the type 0 reply, by appending without clearing.
     */
    private ArrayList<Province> provinces;
    /**
     * Rebuilt from each type 1 reply for the province last picked.
     */
    private ArrayList<Province> citys;


    private OnLocationClickListener onLocationClickListener;
    /**
     * Both ids stay null until a pick, which makes confirm show the toast.
     */
    private String selectProvinceId;
    private String selectCityId;

    @Override
    protected void initVar() {
        meetingPresenter = new MeetingPresenter();
        map = new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_location;
    }

    @Override
    public void initView() {
        meetingPresenter.attachView(this);
    }

    @Override
    public void initData() {
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        meetingPresenter.fetchMeetingLibAreaResult(this, 0, map);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroyView() {
        meetingPresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @OnClick({ R.id.option_ll_city, R.id.option_ll_province, R.id.option_tv_reset, R.id.option_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.option_ll_province:
                // Built from provinces as they are at tap time, so it is empty if the province
                // reply has not arrived yet.
                AddressPicker addressPicker = new AddressPicker(getActivity(), provinces);
                addressPicker.setHideCounty(true);
                addressPicker.setHideProvince(true);
                addressPicker.setLabel("省", "", "");
                addressPicker.setColumnWeight(1 / 1.0f, 0, 0);
                addressPicker.setUseWeight(true);
                addressPicker.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.setDividerConfig(new WheelView.DividerConfig(1.0f));
                addressPicker.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPicker.show();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        optionTvProvince.setText(province.getAreaName());
                        // Picking a province sets the city id to "0" and blanks the city text, so
                        // confirm then passes city "0" until a city is picked.
                        selectProvinceId = province.getAreaId();
                        selectCityId="0";
                        optionTvCity.setText("");
                        map.put("id",province.getAreaId());
                        // A type 1 request, so the reply replaces citys, and the map now carries
                        // the picked province id.
                        meetingPresenter.fetchMeetingLibAreaResult(OptionLocationFragment.this, 1, map);

                    }
                });
                break;
            case R.id.option_ll_city:
                // citys can still hold the previous province's cities until the new type 1 reply
                // arrives.
                AddressPicker addressPickerCity = new AddressPicker(getActivity(), citys);
                addressPickerCity.setHideCounty(true);
                addressPickerCity.setHideProvince(true);
                addressPickerCity.setLabel("省", "", "");
                addressPickerCity.setColumnWeight(1 / 1.0f, 0, 0);
                addressPickerCity.setUseWeight(true);
                addressPickerCity.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.setDividerConfig(new WheelView.DividerConfig(1.0f));
                addressPickerCity.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                addressPickerCity.show();
                addressPickerCity.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // City entries are wrapped as Province too, so the id comes from the
                        // province argument; the placeholder entry gives "0".
                        selectCityId = province.getAreaId();
                        optionTvCity.setText(province.getAreaName());
                    }
                });
                break;

            case R.id.option_tv_reset://恢复默认
                if (onLocationClickListener != null) {
                    // Reset sends null for both ids but does not clear the stored ids or texts.
                    onLocationClickListener.onLocationClick(null, null);
                }
                break;
            case R.id.option_tv_sure:
                // Stops with a toast if no listener is set or either id is empty.
                if (onLocationClickListener == null || TextUtils.isEmpty(selectProvinceId) || TextUtils.isEmpty(selectCityId)) {
                    ToastUtil.showToast("内容不能为空");
                    return;
                }
                onLocationClickListener.onLocationClick(selectProvinceId, selectCityId);
                break;
        }
    }

    @Override
    public void areaRequestSuccess(int requestType, MeetingLibAreaResult meetingLibAreaResult) {
        // Any other status leaves both lists unchanged.
        if (meetingLibAreaResult.getStatus() == 1000) {
            switch (requestType) {
                case 0://省
                    for (int i = 0; i < meetingLibAreaResult.getData().size(); i++) {
                        // Numeric ids are turned into strings for Province; for example, id 11
                        // becomes "11".
                        provinces.add(new Province(String.valueOf(meetingLibAreaResult.getData().get(i).getId()), meetingLibAreaResult.getData().get(i).getName()));
                    }
                    break;
                case 1://市
                    // Cleared so cities from a previously picked province do not remain.
                    citys.clear();
                    for (int i = 0; i < meetingLibAreaResult.getData().size(); i++) {
                        citys.add(new Province(String.valueOf(meetingLibAreaResult.getData().get(i).getId()), meetingLibAreaResult.getData().get(i).getName()));
                    }
                    // An empty reply gets one placeholder entry with id "0", so the city picker
                    // never opens empty.
                    if (meetingLibAreaResult.getData().size() == 0) {
                        citys.add(new Province("0", "暂无"));
                    }
                    break;
            }
        }
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }

    public interface OnLocationClickListener {
        void onLocationClick(String province, String city);
    }
}
