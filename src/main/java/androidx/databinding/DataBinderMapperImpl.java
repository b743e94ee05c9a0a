package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use (normally written by the data-binding compiler):
 * it merges the app's mapper, which brings in the base module's and the base adapters' mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in this package can build it.
     */
    DataBinderMapperImpl() {
        // The app's mapper is the only one added; the other mappers come in through it.
        addMapper(new com.gartatra.tickets.DataBinderMapperImpl());
    }
}
