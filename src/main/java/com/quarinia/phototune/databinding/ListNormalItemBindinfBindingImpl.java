/*
 * Concrete binding for the plain list item: it maps the views, wires a single click callback on
 * the image and forwards clicks to the current NormalHolder. mDirtyFlags tracks pending work, with
 * 0x1 for a holder change and 0x2 for the first listener setup. Setters set bits and request a
 * rebind, and executeBindings clears the flags under the lock before applying them.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;
import com.quarinia.phototune.generated.callback.OnClickListener;

public class ListNormalItemBindinfBindingImpl extends ListNormalItemBindinfBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by ID, at index 2; indices 0 and 1 are the card and the image,
        // which the constructor untags after mapBindings has located them.
        sViewsWithIds.put(R.id.title, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ListNormalItemBindinfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListNormalItemBindinfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.filterCard.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; that bit leads to no view work in
                // executeBindings, so the overwrite changes nothing visible.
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
        boolean variableSet = true;
        // Any other variable ID leaves the state untouched and returns false.
        if (BR.normalHolder == variableId) {
            setNormalHolder((com.quarinia.phototune.module.canvas.NormalAdapter.NormalHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalHolder(@Nullable com.quarinia.phototune.module.canvas.NormalAdapter.NormalHolder NormalHolder) {
        this.mNormalHolder = NormalHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.normalHolder);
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
        com.quarinia.phototune.module.canvas.NormalAdapter.NormalHolder normalHolder = mNormalHolder;
        // A holder change alone does nothing here, because the callback reads mNormalHolder at
        // click time; only the 0x2 pass from invalidateAll attaches the listener. For example,
        // setNormalHolder after the first binding leaves the flags at 0x1, which is cleared
        // without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quarinia.phototune.module.canvas.NormalAdapter.NormalHolder normalHolder = mNormalHolder;
        boolean normalHolderJavaLangObjectNull = false;
        // With no holder set, an image click is ignored instead of throwing.
        normalHolderJavaLangObjectNull = (normalHolder) != (null);
        if (normalHolderJavaLangObjectNull) {
            normalHolder.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
