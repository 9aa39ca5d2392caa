/*
 * Concrete binding for activity_add_image that sends eight button clicks to the bound
 * AddImageActivity. The constructor collects the layout's views into an 18-slot array through
 * mapBindings and hands them to the superclass in field order. It then creates one OnClickListener
 * per source id 1–8 and calls invalidateAll. The resulting rebind runs executeBindings, which
 * attaches those listeners when the 0x2 flag is set. A click returns through
 * _internalCallbackOnClick, which reads the current activity at that moment and does nothing when
 * it is null. mDirtyFlags is the state shared across threads and is only touched inside
 * synchronized(this).
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class ActivityAddImageBindingImpl extends ActivityAddImageBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9–17 of the bindings array. For example R.id.download goes to slot
     * 10, which the constructor passes as the download view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoText, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.redo, 11);
        sViewsWithIds.put(R.id.undo, 12);
        sViewsWithIds.put(R.id.nvView, 13);
        sViewsWithIds.put(R.id.phototune_naviation, 14);
        sViewsWithIds.put(R.id.phototune_spark, 15);
        sViewsWithIds.put(R.id.menu_container, 16);
        sViewsWithIds.put(R.id.version_name, 17);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each mCallbackN is built with source id N−2, from mCallback3 → 1 up to mCallback10 → 8, and
     * that id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * All bits start set so hasPendingBindings is true even before invalidateAll runs. Bit 0x1
     * marks a new activity and bit 0x2 a full rebind that attaches the listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: nine tagged views at 0–8 plus nine views found by id at 9–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order. For example bindings[0] is the
        // root DrawerLayout and bindings[1] is menu. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings has already read these views' tags, so they are cleared.
        this.clickPhoto.setTag(null);
        this.closeNavigation.setTag(null);
        this.connect.setTag(null);
        this.drawerLayout.setTag(null);
        this.image.setTag(null);
        this.menu.setTag(null);
        this.privacyPolicy.setTag(null);
        this.review.setTag(null);
        this.share.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        // Must come after every mCallback field is assigned, because the rebind it requests
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, leaving only 0x2, which
                // executeBindings treats as a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. After setAddImageActivity the value is 0x1, so this returns true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken.
        if (BR.addImageActivity == variableId) {
            setAddImageActivity((com.quarinia.phototune.module.canvas.AddImageActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only ORs in 0x1, so listeners are not reattached. They do not need to be, because each click
     * reads mAddImageActivity afresh.
     */
    public void setAddImageActivity(@Nullable com.quarinia.phototune.module.canvas.AddImageActivity AddImageActivity) {
        this.mAddImageActivity = AddImageActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addImageActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change made while bindings run sets
        // new flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.phototune.module.canvas.AddImageActivity addImageActivity = mAddImageActivity;
        // Only a full rebind attaches listeners. invalidateAll sets 0x2 and passes this test;
        // setAddImageActivity alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickPhoto.setOnClickListener(mCallback5);
            this.closeNavigation.setOnClickListener(mCallback6);
            this.connect.setOnClickListener(mCallback10);
            this.image.setOnClickListener(mCallback4);
            this.menu.setOnClickListener(mCallback3);
            this.privacyPolicy.setOnClickListener(mCallback7);
            this.review.setOnClickListener(mCallback8);
            this.share.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined local variables
        boolean addImageActivityJavaLangObjectNull = false;
        boolean addImageActivityJavaLangObjectNull1 = false;
        boolean addImageActivityJavaLangObjectNull2 = false;
        boolean addImageActivityJavaLangObjectNull3 = false;
        boolean addImageActivityJavaLangObjectNull4 = false;
        boolean addImageActivityJavaLangObjectNull5 = false;
        boolean addImageActivityJavaLangObjectNull6 = false;
        boolean addImageActivityJavaLangObjectNull7 = false;
        // Read when the click happens, so a later setAddImageActivity takes effect without
        // rebinding.
        com.quarinia.phototune.module.canvas.AddImageActivity addImageActivity = mAddImageActivity;

        // Source ids map to views as 1 menu, 2 image, 3 clickPhoto, 4 closeNavigation, 5
        // privacyPolicy, 6 review, 7 share and 8 connect. Both 2 and 3 open the gallery, and any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull3 = (addImageActivity) != (null);
                // Clicks that arrive before an activity is set, or after it is set to null, are
                // dropped.
                if (addImageActivityJavaLangObjectNull3) {


                    addImageActivity.showNavigation();
                }
                break;
            }
            case 2: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull) {


                    addImageActivity.openGallery();
                }
                break;
            }
            case 3: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull7 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull7) {


                    addImageActivity.openGallery();
                }
                break;
            }
            case 4: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull5 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull5) {


                    addImageActivity.closeNavigation();
                }
                break;
            }
            case 5: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull1 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull1) {


                    addImageActivity.showPrivacyPolicy();
                }
                break;
            }
            case 6: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull6 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull6) {


                    addImageActivity.navigateToReview();
                }
                break;
            }
            case 7: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull4 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull4) {


                    addImageActivity.shareApp();
                }
                break;
            }
            case 8: {
                // addImageActivity != null
                addImageActivityJavaLangObjectNull2 = (addImageActivity) != (null);
                if (addImageActivityJavaLangObjectNull2) {


                    addImageActivity.connect();
                }
                break;
            }
        }
    }
}
