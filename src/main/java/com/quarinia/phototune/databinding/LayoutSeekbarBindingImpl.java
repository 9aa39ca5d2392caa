/*
 * Implements the seek bar binding. It maps six view slots, attaches listeners to the close and
 * done icons, and on each click calls cancelProgress() or saveCurrentProgress() on the
 * CanvasActivity in mCanvasActivity. The mDirtyFlags mask, guarded by the instance lock, is set by
 * setCanvasActivity and invalidateAll and is taken and cleared by executeBindings. Only bit 0x2
 * attaches listeners, so swapping the activity needs no view update; each handler looks up the
 * current activity when it fires.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class LayoutSeekbarBindingImpl extends LayoutSeekbarBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found only by id. Slots 0 to 2 (root, close, done) are found
        // through binding tags.
        sViewsWithIds.put(R.id.control_title, 3);
        sViewsWithIds.put(R.id.control_seekbar, 4);
        sViewsWithIds.put(R.id.seekbar_value, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback25 has source id 1 and is attached to close, and mCallback26 has source id 2 and is
     * attached to done.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public LayoutSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six view slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find close, done and the root during mapping are cleared.
        this.close.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        mCallback25 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        // Leaves the mask at 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so assignment covers all view
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setCanvasActivity alone (bit 0x1), though the next pass changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged. A wrong value type for
        // canvasActivity throws ClassCastException at the cast.
        if (BR.canvasActivity == variableId) {
            setCanvasActivity((com.quarinia.phototune.module.canvas.CanvasActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanvasActivity(@Nullable com.quarinia.phototune.module.canvas.CanvasActivity CanvasActivity) {
        this.mCanvasActivity = CanvasActivity;
        synchronized(this) {
            // This bit is never tested in executeBindings, because clicks read mCanvasActivity
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canvasActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;

        if ((dirtyFlags & 0x2L) != 0) {
            // Attaching the same two listener objects again on each invalidation only replaces
            // them with themselves.
            this.close.setOnClickListener(mCallback25);
            this.done.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (close) calls cancelProgress() and id 2 (done) calls saveCurrentProgress(). Each
        // call is skipped while no activity is set, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.cancelProgress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.saveCurrentProgress();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canvasActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
