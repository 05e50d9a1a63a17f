/*
 * Lets the user choose a meeting subscription scope and reports it through
 * OnLocationClickListener: either all meetings, or one region picked first as a province and then
 * as a city. show() attaches the presenter and requests the province list as request type 0.
 * areaRequestSuccess fills provinces or citys depending on the request type, and picking a
 * province requests its cities as type 1, with the province id in the shared map. Confirm reads
 * the checked radio button and the two selected ids, and dismiss() detaches the presenter.
 */
package com.v594240366.ann.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.entity.MeetingLibAreaResult;
import com.v594240366.ann.mvp.presenter.MeetingPresenter;
import com.v594240366.ann.mvp.view.MeetingLocationView;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description 会议库_订阅
 */

public class MeetingSubDialog extends BaseDialog implements View.OnClickListener, MeetingLocationView {
    /**
     * Receives the confirm result: null for all meetings, or the selected city id for a region.
     * With no listener set, confirm in region mode leaves the dialog open.
     */
    private OnLocationClickListener onLocationClickListener;
    /**
     * Container of the province and city rows, shown only while the region radio button is
     * checked.
     */
    private LinearLayout optionll;

    public interface OnLocationClickListener {
        void onLocationClick(String  location);
    }

    /**
     * Assigned only by the Activity constructor, after the delegated constructor has finished.
     * Both address pickers are built on it.
     */
    private Activity activity;
    /**
     * Set by the province picker. It must be non-empty, together with selectCityId, before a
     * region can be confirmed.
     */
    private String selectProvinceId;
    /**
     * Cleared to an empty string whenever a new province is picked, so a city from an earlier
     * province cannot pass the confirm check.
     */
    private String selectCityId;
    private MeetingPresenter meetingPresenter=new MeetingPresenter();
    /**
     * Request parameters shared by both area requests. show() empties it before the province
     * request, and each province pick puts an id key in it before the city request.
     */
    private HashMap<String,String> map=new HashMap<>();
    private ArrayList<Province> provinces=new ArrayList<>();
    /**
     * Cities are held as Province objects so the picker lists them as its first entries, and the
     * pick callback reads them back through its province argument.
     */
    private ArrayList<Province> citys=new ArrayList<>();

    // 会议库_订阅
    private RadioGroup meetingSubGg;
    LinearLayout optionLlProvince;
    LinearLayout optionLlCity;
    TextView optionTvProvince;
    TextView optionTvCity;
    TextView optionTvSure;
    TextView optionTvReset;

    public MeetingSubDialog(Activity activity) {
        this(activity,0);
       this.activity=activity;
    }

    public MeetingSubDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);

        // 会议库_订阅
        initView();

        initData();

        // initListener must run after initView because it sets listeners on every view that
        // initView looks up.
        initListener();
    }

    // 会议库_订阅
    private void initView() {
        meetingSubGg = getView().findViewById(R.id.meeting_sub_rg);
        optionLlProvince = getView().findViewById(R.id.option_ll_province);
        optionLlCity = getView().findViewById(R.id.option_ll_city);
        optionTvProvince = getView().findViewById(R.id.option_tv_province);
        optionTvCity = getView().findViewById(R.id.option_tv_city);
        optionTvSure = getView().findViewById(R.id.option_tv_sure);
        optionTvReset = getView().findViewById(R.id.option_tv_cancel);
        optionll = getView().findViewById(R.id.option_ll);
    }

    // 会议库_订阅
    private void initListener() {
        // Only visibility changes here. Confirm reads the checked id again, so switching modes
        // keeps any ids already selected.
        meetingSubGg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.meeting_sub_all:
                        optionll.setVisibility(View.GONE);
                        break;
                    case R.id.meeting_sub_location:
                        optionll.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //确认
        optionTvSure.setOnClickListener(this);
        //取消
        optionTvReset.setOnClickListener(this);

        optionLlProvince.setOnClickListener(this);
        optionLlCity.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.option_ll_city:
                // The picker is built from citys as it stands at tap time, so it is empty until a
                // province pick has been answered. Choosing an entry stores its area id as
                // selectCityId and shows its name, without a new request.
                AddressPicker picker2 = new AddressPicker(activity, citys);
                picker2.setHideCounty(true);
                picker2.setHideProvince(true);
                picker2.setLabel("省", "", "");
                picker2.setColumnWeight(1f,0f, 0f);
                picker2.setUseWeight(true);
                picker2.setCancelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.setSubmitTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.setDividerConfig(new WheelView.DividerConfig((float) 1));
                picker2.setDividerColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.setTopLineColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.setLabelTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.setTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
                picker2.show();
                picker2.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        selectCityId = province.getAreaId();
                        optionTvCity.setText(province.getAreaName());
                    }
                });
                break;
            case R.id.option_ll_province:
                // Picking a province shows its name, clears the city selection and requests that
                // province's cities as type 1; areaRequestSuccess then replaces citys with the
                // answer.
                AddressPicker picker = new AddressPicker(activity, provinces );
                picker.setHideCounty(true);
                picker.setHideProvince(true);
                picker.setLabel("省", "", "");
                picker.setColumnWeight(1f, 0f, 0f);
                picker.setUseWeight(true);
                picker.setCancelTextColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.setSubmitTextColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.setDividerConfig(new WheelView.DividerConfig((float) 1));
                picker.setDividerColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.setTopLineColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.setLabelTextColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.setTextColor(UIUtil.getColor( R.color.get_sugar_badge_color));
                picker.show();
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        optionTvProvince.setText(province.getAreaName());
                        selectProvinceId=province.getAreaId();
                        selectCityId="";
                        optionTvCity.setText("");
                        map.put("id",province.getAreaId());
                        meetingPresenter.fetchMeetingLibAreaResult(MeetingSubDialog.this,1,map);
                    }
                });
                break;
            case R.id.option_tv_cancel:
                dismiss();
                break;
            case R.id.option_tv_sure: {
                // Confirm branches on the checked radio button. All meetings passes null, region
                // mode needs both ids, and with nothing checked only a toast appears.
                switch (meetingSubGg.getCheckedRadioButtonId()) {
                    case R.id.meeting_sub_all:
                        if (onLocationClickListener != null) {
                            onLocationClickListener.onLocationClick(null);
                        }
                        dismiss();
                        break;
                    case R.id.meeting_sub_location:
                        // TextUtils.isEmpty treats null and the empty string alike, which covers
                        // both the never-set state and the reset after a new province pick.
                        if(TextUtils.isEmpty(selectProvinceId)||TextUtils.isEmpty(selectCityId)){
                            ToastUtil.showToast("请选择地区");
                            return;
                        }
                        if (onLocationClickListener != null) {
                            onLocationClickListener.onLocationClick(selectCityId);
                            dismiss();
                        }
                        break;
                    default:
                        ToastUtil.showToast("请选择会议订阅方式!");
                        break;
                }
            }
                break;
        }
    }

    @Override
    public int setWidth() {
        return UIUtil.getDimension(R.dimen.y650);
    }

    @Override
    public int setHeight() {
        return UIUtil.getDimension(R.dimen.y450);
    }
    @Override
    public void areaRequestSuccess(int i, MeetingLibAreaResult meetingLibAreaResult) {
        // Only a status of 1000 updates the lists; any other status leaves the previous entries in
        // place. The request type given when fetching decides which list is replaced.
        if(meetingLibAreaResult.getStatus()==1000) {
            switch (i) {
                case 0:
                    provinces.clear();
                    for (int j = 0; j < meetingLibAreaResult.getData().size(); j++) {
                        provinces.add(new Province(String.valueOf(meetingLibAreaResult.getData().get(j).getId()), meetingLibAreaResult.getData().get(j).getName()));
                    }
                    break;
                case 1:
                    citys.clear();
                    for (int j = 0; j < meetingLibAreaResult.getData().size(); j++) {
                        citys.add(new Province(String.valueOf(meetingLibAreaResult.getData().get(j).getId()), meetingLibAreaResult.getData().get(j).getName()));
                    }
                    // When a province has no cities, one placeholder entry 暂无 is added carrying
                    // the province's own id. Picking it sets selectCityId to the province id, so
                    // confirm passes with that id. For example, province id 7 with no cities gives
                    // the single entry (7, 暂无).
                    if(meetingLibAreaResult.getData().size()==0) {
                        citys.add(new Province(selectProvinceId, "暂无"));
                    }
                    break;
                default:
                    break;

            }
        }
    }
    @Override
    public void show() {
        // The presenter is attached on every show and detached on every dismiss. Each showing
        // sends one province request with an emptied map, which drops any id left over from the
        // last city request.
        meetingPresenter.attachView(this);
        map.clear();
        meetingPresenter.fetchMeetingLibAreaResult(this,0,map);
        super.show();
    }

    @Override
    public void dismiss() {
        meetingPresenter.detachView(this);
        super.dismiss();
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_meeting_sub;
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }

    private void initData() {

    }
}
