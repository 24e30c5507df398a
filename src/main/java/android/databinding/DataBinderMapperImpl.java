// Stands for the app-level mapper that the data binding compiler would generate: it merges the
// app module's mapper (com.brisara.car.DataBinderMapperImpl) with the mappers it depends on (the
// base-adapters one). DataBindingUtil uses it.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.brisara.car.DataBinderMapperImpl());
    }
}
