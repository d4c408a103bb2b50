package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the app's mapper, which
 * collects every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // loyalty branch only, while the app's mapper does not compile: restore the app's line at merge.
        // addMapper(new com.draroro.app.android.DataBinderMapperImpl());
        addMapper(new com.draroro.app.android.loyalty.DataBinderMapperImpl());
        // login branch, same reason (its test copy of this class is dropped, as on login).
        addMapper(new com.draroro.android.module_login.DataBinderMapperImpl());
    }
}
