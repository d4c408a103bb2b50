package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the app's mapper, which
 * collects every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // report and wifi branches only, while the app's mapper does not compile: restore the app's line at merge.
        // addMapper(new com.draroro.app.android.DataBinderMapperImpl());
        addMapper(new com.draroro.android.module_report.DataBinderMapperImpl());
        addMapper(new com.zenmemex.android.module_map.DataBinderMapperImpl());
        addMapper(new com.draroro.module_wifi.DataBinderMapperImpl());
    }
}
