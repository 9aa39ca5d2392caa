/*
 * Connects the canvas screen's layout to a CanvasActivity. It locates the views and two included
 * panels, wires five click listeners that forward to the activity, and passes the activity down to
 * both panel bindings. State lives in mDirtyFlags, a bit set guarded by synchronized(this).
 * Setters and child-change callbacks set bits and request a rebind; executeBindings later takes
 * and clears the bits and applies only the work they select. Clicks go through
 * _internalCallbackOnClick, which reads the current activity at click time. Invalidation, pending
 * checks and the lifecycle owner are passed on to the image-control and seekbar panels.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class ActivityCanvasBindingImpl extends ActivityCanvasBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots match the bindings array size. Slot 6, the control panel container,
        // holds two included layouts whose bindings land at slot 9 (image control) and slot 10
        // (seekbar).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(6, 
            new String[] {"layout_image_control", "layout_seekbar"},
            new int[] {9, 10},
            new int[] {R.layout.layout_image_control,
                R.layout.layout_seekbar});
        // Views found by resource id rather than by layout tag, each mapped to its slot in the
        // bindings array; slot 8 is the write-progress layout, which is later wrapped in its own
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.writeProgressLayout, 8);
        sViewsWithIds.put(R.id.logoText, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.originalImage, 13);
        sViewsWithIds.put(R.id.payment_screen, 14);
        sViewsWithIds.put(R.id.payment_logo_text, 15);
        sViewsWithIds.put(R.id.payment_logo_sparkle, 16);
        sViewsWithIds.put(R.id.box, 17);
        sViewsWithIds.put(R.id.queen, 18);
        sViewsWithIds.put(R.id.payment_logo_text_desc, 19);
        sViewsWithIds.put(R.id.loadingScreen, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 22-slot array using the layout tags plus
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its field.
     */
    public ActivityCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the included panels: 0 for
        // seekbarPanel and 1 for imageControlPanel, matching onFieldChange. Slot 8 is optional,
        // and when it is absent writeProgressLayout is null instead of a snackbar binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.quarinia.phototune.databinding.LayoutImageControlBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.quarinia.phototune.databinding.LayoutSeekbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (bindings[8] != null) ? com.quarinia.phototune.databinding.LayoutSnackbarBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.controlPanel.setTag(null);
        this.download.setTag(null);
        this.exportProgreesLayout.setTag(null);
        // Marks the included panel binding as contained by this one, so its change notices and
        // rebinds are driven from here.
        setContainedBinding(this.imageControlPanel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.paymentLogoTextButton.setTag(null);
        this.redo.setTag(null);
        setContainedBinding(this.seekbarPanel);
        this.undo.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view returns it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 menu, 2
        // download, 3 redo, 4 undo, 5 payment logo text button. The numbers in the field names do
        // not follow these ids.
        mCallback21 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1L with only the invalidate-all bit, so the first executeBindings
        // both wires the listeners and pushes the activity to the panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces any other pending bits. That is enough because 0x8 alone passes
                // both tests in executeBindings (0x8 & 0x8 and 0x8 & 0xc are both non-zero).
                mDirtyFlags = 0x8L;
        }
        // The included panels keep their own dirty state, so each is invalidated separately before
        // one rebind is scheduled.
        imageControlPanel.invalidateAll();
        seekbarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either included panel still has work queued; this
        // binding's own flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageControlPanel.hasPendingBindings()) {
            return true;
        }
        if (seekbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the canvasActivity variable id is accepted; any other id returns false and changes
        // nothing.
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
        // The field is written before the bit is set, so the next executeBindings sees the new
        // activity.
        this.mCanvasActivity = CanvasActivity;
        synchronized(this) {
            // Bit 0x4 selects only the branch that hands the activity to the panels. For example,
            // flags 0x4 give 0x4 & 0x8 = 0, so the listeners are left as they are, and 0x4 & 0xc =
            // 0x4, so the panels are updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canvasActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included panels receive the same lifecycle owner as this binding.
        imageControlPanel.setLifecycleOwner(lifecycleOwner);
        seekbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observer slot set up by the constructor's count of 2; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSeekbarPanel((com.quarinia.phototune.databinding.LayoutSeekbarBinding) object, fieldId);
            case 1 :
                return onChangeImageControlPanel((com.quarinia.phototune.databinding.LayoutImageControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeekbarPanel(com.quarinia.phototune.databinding.LayoutSeekbarBinding SeekbarPanel, int fieldId) {
        // Only BR._all sets a bit; other property ids from the child are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 selects no branch of executeBindings. Its effect is to make
                        // hasPendingBindings true and to cause a pass that ends by running the
                        // children's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageControlPanel(com.quarinia.phototune.databinding.LayoutImageControlBinding ImageControlPanel, int fieldId) {
        // Follows the same rule as the seekbar panel, but records the change in bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a bit set while the views
        // are being updated starts a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both panels receive the same activity even if it changes during the pass.
        com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;

        // The listener objects never change, so they are attached only on full invalidation; they
        // read the activity when clicked, not when attached.
        if ((dirtyFlags & 0x8L) != 0) {

                this.download.setOnClickListener(mCallback21);
                this.menu.setOnClickListener(mCallback20);
                this.paymentLogoTextButton.setOnClickListener(mCallback24);
                this.redo.setOnClickListener(mCallback22);
                this.undo.setOnClickListener(mCallback23);
        }
        // Mask 0xc is 0x4 | 0x8, so either a new activity or a full invalidation forwards it to
        // both panels; a null activity is passed through as it is.
        if ((dirtyFlags & 0xcL) != 0) {

                this.imageControlPanel.setCanvasActivity(canvasActivity);
                this.seekbarPanel.setCanvasActivity(canvasActivity);
        }
        // The children run last, so they see the activity that was just set on them.
        executeBindingsOn(imageControlPanel);
        executeBindingsOn(seekbarPanel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // canvasActivity != null
        boolean canvasActivityJavaLangObjectNull = false;
        // canvasActivity
        com.quarinia.phototune.module.canvas.CanvasActivity canvasActivity = mCanvasActivity;



        // Each case rereads the current activity and does nothing when it is null, so clicks made
        // before setCanvasActivity are dropped.
        switch(sourceId) {
            // Source 4 is the undo button.
            case 4: {
                // canvasActivity
                canvasActivity = mCanvasActivity;
                // canvasActivity != null
                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {




                    canvasActivity.undo();
                }
                break;
            }
            case 2: {
                // canvasActivity
                canvasActivity = mCanvasActivity;
                // canvasActivity != null
                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {




                    canvasActivity.download();
                }
                break;
            }
            // Source 1 is the menu button, which calls back().
            case 1: {
                // canvasActivity
                canvasActivity = mCanvasActivity;
                // canvasActivity != null
                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {




                    canvasActivity.back();
                }
                break;
            }
            // Source 5 is the payment logo text button.
            case 5: {
                // canvasActivity
                canvasActivity = mCanvasActivity;
                // canvasActivity != null
                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {




                    canvasActivity.goToPayment();
                }
                break;
            }
            case 3: {
                // canvasActivity
                canvasActivity = mCanvasActivity;
                // canvasActivity != null
                canvasActivityJavaLangObjectNull = (canvasActivity) != (null);
                if (canvasActivityJavaLangObjectNull) {




                    canvasActivity.redo();
                }
                break;
            }
        }
    }
}
