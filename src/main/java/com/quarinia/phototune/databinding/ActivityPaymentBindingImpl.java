/*
 * Connects the payment screen layout to a PaymentActivity through eight click listeners. It has no
 * included layouts and observes no fields, so onFieldChange always returns false. mDirtyFlags
 * holds two bits under synchronized(this): 0x1 when the activity is set and 0x2 for full
 * invalidation. executeBindings acts only on 0x2 and attaches the listeners, while each click
 * reads mPaymentActivity at the moment it happens, so a newly set activity takes effect without
 * reattaching. Each plan has two click targets, a frame and a radio button, and both call the same
 * plan method.
 */
package com.quarinia.phototune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.phototune.BR;
import com.quarinia.phototune.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.quarinia.phototune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Of the 17 slots, 9 to 16 are found by id and the rest by
        // layout tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_logo, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.payment_tv1, 11);
        sViewsWithIds.put(R.id.payment_tv2, 12);
        sViewsWithIds.put(R.id.payment_tv3, 13);
        sViewsWithIds.put(R.id.onetimePlan, 14);
        sViewsWithIds.put(R.id.hottext, 15);
        sViewsWithIds.put(R.id.tAndC, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 17 covers the root at slot 0 through slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. The slot order here must match the parameter order of ActivityPaymentBinding's
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.quarinia.phototune.custom.AutoScrollRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The tagged views are the root and the eight click targets; their layout tags are cleared
        // once they have been found. The views mapped by id carry no such tags.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.monthButton.setTag(null);
        this.monthPlan.setTag(null);
        this.oneTimeFrame.setTag(null);
        this.oneTimeText.setTag(null);
        this.startButton.setTag(null);
        this.yearButton.setTag(null);
        this.yearPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 close, 2 month frame, 3 month radio, 4 year frame, 5 year radio, 6
        // one-time frame, 7 one-time radio, 8 start button. The numbers in the field names do not
        // follow this order.
        mCallback33 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.quarinia.phototune.generated.callback.OnClickListener(this, 5);
        // Replaces the initial -1L with bit 0x2 and schedules the first pass, which attaches all
        // eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 bit is overwritten, and executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's flags decide the result.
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
        // Any id other than paymentActivity returns false and changes nothing.
        if (BR.paymentActivity == variableId) {
            setPaymentActivity((com.quarinia.phototune.module.payment.PaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentActivity(@Nullable com.quarinia.phototune.module.payment.PaymentActivity PaymentActivity) {
        this.mPaymentActivity = PaymentActivity;
        synchronized(this) {
            // For example, flags of 0x1 alone give 0x1 & 0x2 = 0, so the pass requested here
            // changes no view; the stored field is what the clicks use.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with zero observer slots, no call carries a valid slot id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so bits set during the
            // pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.phototune.module.payment.PaymentActivity paymentActivity = mPaymentActivity;
        // Listeners are attached only on full invalidation, never when just the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback27);
            this.monthButton.setOnClickListener(mCallback29);
            this.monthPlan.setOnClickListener(mCallback28);
            this.oneTimeFrame.setOnClickListener(mCallback32);
            this.oneTimeText.setOnClickListener(mCallback33);
            this.startButton.setOnClickListener(mCallback34);
            this.yearButton.setOnClickListener(mCallback31);
            this.yearPlan.setOnClickListener(mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // paymentActivity != null
        boolean paymentActivityJavaLangObjectNull = false;
        // paymentActivity
        com.quarinia.phototune.module.payment.PaymentActivity paymentActivity = mPaymentActivity;



        // Each case rereads the current activity and skips the call when it is null, so taps made
        // before setPaymentActivity do nothing.
        switch(sourceId) {
            // Year frame; source 5, the year radio button, makes the same call.
            case 4: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.yearly();
                }
                break;
            }
            // Month frame; source 3, the month radio button, makes the same call.
            case 2: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.monthly();
                }
                break;
            }
            case 1: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.close();
                }
                break;
            }
            // The start button is the only target that starts the purchase flow.
            case 8: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.launchPurchaseFlow();
                }
                break;
            }
            case 3: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.monthly();
                }
                break;
            }
            // One-time frame; source 7, the one-time radio button, makes the same call.
            case 6: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.onetime();
                }
                break;
            }
            case 7: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.onetime();
                }
                break;
            }
            case 5: {
                // paymentActivity
                paymentActivity = mPaymentActivity;
                // paymentActivity != null
                paymentActivityJavaLangObjectNull = (paymentActivity) != (null);
                if (paymentActivityJavaLangObjectNull) {




                    paymentActivity.yearly();
                }
                break;
            }
        }
    }
}
