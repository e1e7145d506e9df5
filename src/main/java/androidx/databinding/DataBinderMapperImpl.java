package androidx.databinding;

/**
 * The mapper that ViewDataBinding looks up by this name, which the data binding compiler writes into
 * an app: it hands the lookups on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldetia.android.DataBinderMapperImpl());
    }
}
