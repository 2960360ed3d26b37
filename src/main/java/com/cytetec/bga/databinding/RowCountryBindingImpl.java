/*
 * Binds a country-picker Country to a row by showing its name in textView41. setCountry stores the
 * value, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the flags under synchronized(this) and writes the name through TextViewBindingAdapter.setText.
 * The constructor maps the views into a three-slot array and calls invalidateAll so the text is
 * written once even before a country is set.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class RowCountryBindingImpl extends RowCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView22 has no binding expression, so it gets fixed slot 2; slot 1 is textView41 and
        // slot 0 the root LinearLayout.
        sViewsWithIds.put(R.id.imageView22, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, textView41 and imageView22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView41.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than country, telling the caller the value was not
        // applied.
        boolean variableSet = true;
        // 1 is the generated id of the "country" variable
        if (BR.country == variableId) {
            setCountry((com.mukesh.countrypicker.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.mukesh.countrypicker.Country Country) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees this
        // country.
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryName = null;
        com.mukesh.countrypicker.Country country = mCountry;

        // Either a new country (0x1) or invalidateAll (0x2) triggers a write; with a null country,
        // countryName stays null and setText still runs with it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, countryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
