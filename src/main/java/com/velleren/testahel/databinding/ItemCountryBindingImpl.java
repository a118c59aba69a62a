/*
 * Connects a Country object to the item_country views through the data binding framework. The
 * constructor finds both child views by id with mapBindings, hands them to the superclass and then
 * schedules a first bind. setCountry, reached directly or through setVariable, stores the object,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the lock and writes the country code into countryTV. mDirtyFlags is the state they share: 0x1
 * marks a new country and 0x2 marks a full invalidation.
 */
package com.velleren.testahel.databinding;
import com.velleren.testahel.R;
import com.velleren.testahel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds country to the views of item_country: countryTV shows the country's code. The flag in
 * countryIV is loaded by CountryAdapter itself, so nothing here touches it.
 * <p>item_country is a plain layout without binding tags, so both views are found by id through
 * sViewsWithIds, the root is left untouched, and the text is set with TextView.setText (the
 * binding adapters library is not on the class path).
 */
@SuppressWarnings("unchecked")
public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 1 and 2 are indexes into the array mapBindings returns. It is sized 3 below,
        // so every index used here must stay under 3. The private constructor reads index 2 as the
        // ImageView and index 1 as the TextView.
        sViewsWithIds.put(R.id.countryTV, 1);
        sViewsWithIds.put(R.id.countryIV, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags the root with this binding so the framework can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so a full rebind reads mCountry even
                // when setCountry was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor overwrites it with 0x2 through
            // invalidateAll. A fresh binding therefore reports pending work until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false. A value of the wrong type for BR.country fails with
        // ClassCastException at the cast.
        if (BR.country == variableId) {
            setCountry((com.velleren.testahel.data.pojo.response.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.velleren.testahel.data.pojo.response.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind only schedules executeBindings and
        // does not run it now.
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a Country object is not shown until
        // setCountry is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setCountry that arrives during the bind
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCode = null;
        com.velleren.testahel.data.pojo.response.Country country = mCountry;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null country leaves countryCode null, and setText(null) shows an empty view.
                if (country != null) {
                    // read country.code
                    countryCode = country.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.countryTV.setText(countryCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
