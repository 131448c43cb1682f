package android.databinding;

/**
 * The application's mapper, as the data-binding compiler would generate it: the marketplace
 * module's mapper with its dependencies (the base adapters' mapper and the base module's mapper),
 * merged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new lorvilia.opencart.mobikul.marketplace.DataBinderMapperImpl());
        addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new lorvilia.opencart.mobikul.DataBinderMapperImpl());
    }
}
