/*
 * The mapper the data-binding compiler generates for the application module (in
 * androidx.databinding, where DataBindingUtil finds it): the app's own mapper, which names the
 * mappers of the modules it builds on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannoren.DataBinderMapperImpl());
    }
}
