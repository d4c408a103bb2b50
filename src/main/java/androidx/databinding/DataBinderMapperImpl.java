package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the app's mapper, which
 * collects every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // the modules' mappers first: the app's mapper also collects them, and the first that binds wins
        addMapper(new com.draroro.android.module_login.DataBinderMapperImpl());
        addMapper(new com.draroro.android.module_report.DataBinderMapperImpl());
        addMapper(new com.draroro.app.android.loyalty.DataBinderMapperImpl());
        addMapper(new com.draroro.module_wifi.DataBinderMapperImpl());
        addMapper(new com.zenmemex.android.module_map.DataBinderMapperImpl());
        addMapper(new com.zenmemex.network.module_sharenetwork.DataBinderMapperImpl());
        addMapper(new org.zenmemex.android.module_payment.DataBinderMapperImpl());
        addMapper(new com.draroro.app.android.DataBinderMapperImpl());
    }
}
