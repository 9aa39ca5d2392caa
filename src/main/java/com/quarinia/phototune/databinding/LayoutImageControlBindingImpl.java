/*
 * Implements the image control binding. It maps the inflated views into thirteen slots, gives each
 * of the nine icons its own click listener, and forwards every click to a method on the
 * CanvasActivity held in mCanvasActivity. Pending work is tracked in the mDirtyFlags bit mask
 * under the instance lock. setCanvasActivity and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Only bit 0x2 leads to view work, attaching the nine
 * listeners. The activity is therefore never pushed into the views; each click reads whatever
 * activity is current at that moment.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class LayoutImageControlBindingImpl extends LayoutImageControlBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 hold views found by id only. Slots 0 to 9 are the root and the nine
        // icons, found through their binding tags.
        sViewsWithIds.put(R.id.filterEffectRecycler, 10);
        sViewsWithIds.put(R.id.tweak_panel, 11);
        sViewsWithIds.put(R.id.control_panel, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per icon. The number after mCallback, minus 10, equals the listener's
     * source id; for example, mCallback15 has id 5 and is attached to blur.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public LayoutImageControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 view slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutImageControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: brightness 1, contrast 2, saturation 3, warmth 4, blur 5, haze 6,
        // tweak 7, filter 8, effect 9. Each icon's slot number also equals its click source id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // The binding tags that located these views during mapping are cleared, which frees the
        // views' tags.
        this.blur.setTag(null);
        this.brightness.setTag(null);
        this.contrast.setTag(null);
        this.effect.setTag(null);
        this.filter.setTag(null);
        this.haze.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saturation.setTag(null);
        this.tweak.setTag(null);
        this.warmth.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Each listener carries its source id back into _internalCallbackOnClick. Changing an id
        // here without changing the matching case sends the click to a different activity method.
        mCallback16 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 9);
        // Sets the mask to 0x2 so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices because it is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever any bit is set, including 0x1 alone after setCanvasActivity,
            // although that pass then changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing. A non-CanvasActivity value for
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
            // executeBindings never tests bit 0x1, since handlers read mCanvasActivity at click
            // time rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canvasActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;

        if ((dirtyFlags & 0x2L) != 0) {
            // The chain from view to source id to activity method runs: brightness 1 brightness(),
            // contrast 2 contrast(), saturation 3 saturation(), warmth 4 warmth(), blur 5 blur(),
            // haze 6 haze(), tweak 7 tweak(), filter 8 filter(), effect 9 effects().
            this.blur.setOnClickListener(mCallback15);
            this.brightness.setOnClickListener(mCallback11);
            this.contrast.setOnClickListener(mCallback12);
            this.effect.setOnClickListener(mCallback19);
            this.filter.setOnClickListener(mCallback18);
            this.haze.setOnClickListener(mCallback16);
            this.saturation.setOnClickListener(mCallback13);
            this.tweak.setOnClickListener(mCallback17);
            this.warmth.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mCanvasActivity when the click arrives and skips the call while it is
        // null. An id outside 1 to 9 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.brightness();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.contrast();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.saturation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.warmth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.blur();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.haze();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    // Only the tweak icon is wired here; tweakPanel itself has no listener from
                    // this binding.
                    canvasActivity.tweak();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    canvasActivity.filter();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;
                boolean canvasActivityJavaLangObjectNull = false;

                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {

                    // The effect icon, source id 9, calls effects().
                    canvasActivity.effects();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canvasActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
