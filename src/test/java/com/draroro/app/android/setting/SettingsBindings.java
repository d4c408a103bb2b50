package com.draroro.app.android.setting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.databinding.ActivityAboutBindingImpl;
import com.draroro.app.android.databinding.ActivityFeedbackBindingImpl;
import com.draroro.app.android.databinding.ActivityOpenSourceBindingImpl;
import com.draroro.app.android.databinding.FragmentSettingBindingImpl;
import com.draroro.app.android.databinding.ItemOpenSourceBindingImpl;
import com.draroro.app.android.wifipass.R;

import java.lang.reflect.Field;

/**
 * The app's mapper does not compile yet (it waits on module_wifi's): until it does, the tests map
 * this part's layouts themselves, the way the app's mapper does.
 */
final class SettingsBindings extends DataBinderMapper {
    static void install() throws Exception {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new SettingsBindings());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.fragment_setting) return new FragmentSettingBindingImpl(c, view);
        if (layoutId == R.layout.activity_about) return new ActivityAboutBindingImpl(c, view);
        if (layoutId == R.layout.activity_feedback) return new ActivityFeedbackBindingImpl(c, view);
        if (layoutId == R.layout.activity_open_source) return new ActivityOpenSourceBindingImpl(c, view);
        if (layoutId == R.layout.item_open_source) return new ItemOpenSourceBindingImpl(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
