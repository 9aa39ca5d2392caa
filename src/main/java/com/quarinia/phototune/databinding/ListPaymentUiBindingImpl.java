/*
 * Binds one payment page row. mapBindings fills a three-slot array from the row view, and the
 * private constructor passes the image, the root frame and the title to the base class in that
 * order before marking the binding dirty. Nothing is bound by expression, so the dirty flag only
 * records that a rebind was requested until executeBindings clears it.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.R;

/**
 * Binding for a row of the payment screen's pages. It has no variables and no expressions; the
 * root is the thumbnail frame and the image and title are found by their ids.
 */
public class ListPaymentUiBindingImpl extends ListPaymentUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        // Slots 1 and 2 must match the casts in the private constructor, and slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.title, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListPaymentUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListPaymentUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root frame is the paymentThmubnail field, so its layout tag is cleared through that
        // field before setRootTag marks the root with this binding.
        this.paymentThmubnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
