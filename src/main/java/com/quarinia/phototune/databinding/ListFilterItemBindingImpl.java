/*
 * Concrete binding for the filter list item: it maps the layout's views into the parent's fields,
 * wires two click callbacks and forwards clicks to whichever FilterViewHolder is current.
 * mDirtyFlags records pending work, with 0x1 for a new holder and 0x2 for the one-time listener
 * setup. Setters and invalidateAll set bits and request a rebind, and executeBindings later reads
 * and zeroes the flags under the lock and applies the work. Listeners are attached only on the 0x2
 * pass, because they read the holder at click time rather than capturing it.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;
import com.quarinia.phototune.generated.callback.OnClickListener;

public class ListFilterItemBindingImpl extends ListFilterItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 5 are views found by ID; indices 0 to 2 are views that mapBindings locates
        // by their binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.premiumIcon, 4);
        sViewsWithIds.put(R.id.overlay, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ListFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.filterCard.setTag(null);
        this.image.setTag(null);
        this.tuneItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; executeBindings does
                // no view work for 0x1, so nothing visible is lost.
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
        // Any other variable ID returns false so callers can tell that the variable does not
        // belong to this layout.
        if (BR.filterHolder == variableId) {
            setFilterHolder((com.quarinia.phototune.module.canvas.FilterAdapter.FilterViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterHolder(@Nullable com.quarinia.phototune.module.canvas.FilterAdapter.FilterViewHolder FilterHolder) {
        this.mFilterHolder = FilterHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the filterHolder property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.filterHolder);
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
        com.quarinia.phototune.module.canvas.FilterAdapter.FilterViewHolder filterHolder = mFilterHolder;
        // Only the 0x2 bit causes work. Construction leaves 0x2, and a setFilterHolder before the
        // first pass makes it 0x3, so both listeners are attached once. A later setFilterHolder
        // sets only 0x1, which is cleared here without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(mCallback36);
            this.tuneItem.setOnClickListener(mCallback37);
        }
    }

    // sourceId 1: image click, sourceId 2: tune item click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.quarinia.phototune.module.canvas.FilterAdapter.FilterViewHolder filterHolder = mFilterHolder;
                boolean filterHolderJavaLangObjectNull = false;
                // A click before any holder is set, or after it is set to null, is ignored instead
                // of throwing.
                filterHolderJavaLangObjectNull = (filterHolder) != (null);
                if (filterHolderJavaLangObjectNull) {
                    filterHolder.onItemClick();
                }
                break;
            }
            case 2: {
                com.quarinia.phototune.module.canvas.FilterAdapter.FilterViewHolder filterHolder = mFilterHolder;
                boolean filterHolderJavaLangObjectNull = false;
                filterHolderJavaLangObjectNull = (filterHolder) != (null);
                if (filterHolderJavaLangObjectNull) {
                    filterHolder.showSeekBar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
