/*
 * Its constructor registers the app module's mapper, so every lookup through this merged mapper
 * reaches that one.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. It merges the app module's mapper,
 * which knows item_country.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velleren.testahel.DataBinderMapperImpl());
  }
}
