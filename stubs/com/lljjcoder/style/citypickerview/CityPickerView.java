// Stand-in for CityPicker's CityPickerView (not served by any registry).
package com.lljjcoder.style.citypickerview;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    /**
     * Holds only six provinces with a few cities and districts each, parsed in the constructor,
     * while the library's picker ships region data for all of mainland China.
     */
    private static final String[] DATA = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "广东省|广州市:天河区,越秀区,海珠区,番禺区|深圳市:福田区,罗湖区,南山区,宝安区",
            "浙江省|杭州市:上城区,西湖区,滨江区,余杭区|宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,江宁区|苏州市:姑苏区,吴中区,相城区,吴江区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区|绵阳市:涪城区,游仙区,安州区",
    };

    private final List<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final int[] selection = new int[3];

    public CityPickerView() {
        for (String line : DATA) {
            String[] parts = line.split("\\|");
            ProvinceBean province = new ProvinceBean(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] city = parts[i].split(":");
                CityBean cityBean = new CityBean(city[0]);
                for (String district : city[1].split(",")) {
                    cityBean.getCityList().add(new DistrictBean(district));
                }
                province.getCityList().add(cityBean);
            }
            provinces.add(province);
        }
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        NumberPicker provinceWheel = wheel();
        NumberPicker cityWheel = wheel();
        NumberPicker districtWheel = wheel();
        fill(provinceWheel, provinces, selection[0], config.isProvinceCyclic());
        fill(cityWheel, cities(provinceWheel), selection[1], config.isCityCyclic());
        fill(districtWheel, districts(provinceWheel, cityWheel), selection[2], config.isDistrictCyclic());
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityWheel, cities(provinceWheel), 0, config.isCityCyclic());
            fill(districtWheel, districts(provinceWheel, cityWheel), 0, config.isDistrictCyclic());
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(districtWheel, districts(provinceWheel, cityWheel), 0, config.isDistrictCyclic()));

        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Shows a plain AlertDialog of three NumberPickers, where the library shows its own wheel
        // popup.
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    selection[0] = provinceWheel.getValue();
                    selection[1] = cityWheel.getValue();
                    selection[2] = districtWheel.getValue();
                    if (listener != null) {
                        ProvinceBean province = provinces.get(selection[0]);
                        CityBean city = province.getCityList().get(selection[1]);
                        listener.onSelected(province, city, city.getCityList().get(selection[2]));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private List<CityBean> cities(NumberPicker provinceWheel) {
        return provinces.get(provinceWheel.getValue()).getCityList();
    }

    private List<DistrictBean> districts(NumberPicker provinceWheel, NumberPicker cityWheel) {
        return cities(provinceWheel).get(cityWheel.getValue()).getCityList();
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items, int value, boolean cyclic) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(value, names.length - 1));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
