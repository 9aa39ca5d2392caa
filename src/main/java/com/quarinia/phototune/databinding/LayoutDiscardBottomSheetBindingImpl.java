/*
 * Implements the discard bottom-sheet binding. It maps the inflated views into six slots, attaches
 * click listeners to noTV and discardTV, and forwards each click to the fragment in
 * mDiscardBottom. A long bit mask, mDirtyFlags, guarded by the instance lock, records pending
 * work: setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them. Only bit 0x2 leads to view work, which is attaching the two listeners. Replacing
 * the fragment therefore changes nothing on screen, and each listener looks up the current
 * fragment when it fires.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class LayoutDiscardBottomSheetBindingImpl extends LayoutDiscardBottomSheetBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 5. Slots 0 to 2
        // (root, noTV, discardTV) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cautionTV, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.emotion, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for noTV and
     * 2 for discardTV.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public LayoutDiscardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots, indices 0 through 5, filled from tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDiscardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate bound views during mapping are cleared, which leaves those
        // views' tags free for other use.
        this.discardTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noTV.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        mCallback1 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, because 0x2 covers every view
                // binding here and bit 0x1 alone triggers no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after setDiscardBottom the mask holds at least 0x1. This reports true until
            // executeBindings clears it, even though that pass changes nothing on screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false. A value of the wrong type
        // for discardBottom throws ClassCastException at the cast.
        if (BR.discardBottom == variableId) {
            setDiscardBottom((com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscardBottom(@Nullable com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment DiscardBottom) {
        this.mDiscardBottom = DiscardBottom;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, but executeBindings never tests it because
            // the listeners read mDiscardBottom on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discardBottom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so only the setter and
        // invalidateAll mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock. A setter that runs during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment discardBottom = mDiscardBottom;

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener objects are created once in the constructor and reattached on each
            // invalidation.
            this.discardTV.setOnClickListener(mCallback2);
            this.noTV.setOnClickListener(mCallback1);
        }
    }
    /**
     * Handles source id 1 (noTV). It does nothing while no fragment is set; otherwise the
     * fragment's no() handles the click.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment discardBottom = mDiscardBottom;
        boolean discardBottomJavaLangObjectNull = false;

        discardBottomJavaLangObjectNull = (discardBottom) != (null);
        if (discardBottomJavaLangObjectNull) {

            discardBottom.no();
        }
    }
    /**
     * Handles source id 2 (discardTV). It does nothing while no fragment is set; otherwise the
     * fragment's discard() handles the click.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment discardBottom = mDiscardBottom;
        boolean discardBottomJavaLangObjectNull = false;

        discardBottomJavaLangObjectNull = (discardBottom) != (null);
        if (discardBottomJavaLangObjectNull) {

            discardBottom.discard();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor, and any id other than 1 or
        // 2 falls through without effect.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discardBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
