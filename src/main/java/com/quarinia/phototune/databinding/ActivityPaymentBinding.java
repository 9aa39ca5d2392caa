package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;

/**
 * Base binding for the activity_payment layout. It holds the view references and the bindable
 * PaymentActivity, while the subclass supplies the setter and the click routing.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {



    /**
     * Views arrive in the order of this parameter list. Several share a type (TextView,
     * RadioButton, FrameLayout), so arguments swapped by a caller would still compile.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView hottext
        , android.widget.RadioButton monthButton
        , android.widget.FrameLayout monthPlan
        , android.widget.FrameLayout oneTimeFrame
        , android.widget.RadioButton oneTimeText
        , androidx.constraintlayout.widget.ConstraintLayout onetimePlan
        , com.quarinia.phototune.custom.AutoScrollRecyclerView pager
        , android.widget.TextView paymentLogo
        , android.widget.TextView paymentTv1
        , android.widget.TextView paymentTv2
        , android.widget.TextView paymentTv3
        , android.widget.TextView startButton
        , android.widget.TextView tAndC
        , android.widget.RadioButton yearButton
        , android.widget.FrameLayout yearPlan
    ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.hottext = hottext;
        this.monthButton = monthButton;
        this.monthPlan = monthPlan;
        this.oneTimeFrame = oneTimeFrame;
        this.oneTimeText = oneTimeText;
        this.onetimePlan = onetimePlan;
        this.pager = pager;
        this.paymentLogo = paymentLogo;
        this.paymentTv1 = paymentTv1;
        this.paymentTv2 = paymentTv2;
        this.paymentTv3 = paymentTv3;
        this.startButton = startButton;
        this.tAndC = tAndC;
        this.yearButton = yearButton;
        this.yearPlan = yearPlan;
    }

    /**
     * Implementations store the value in mPaymentActivity, which is what getPaymentActivity
     * returns.
     */
    public abstract void setPaymentActivity(@Nullable com.quarinia.phototune.module.payment.PaymentActivity PaymentActivity);

    @Nullable
    public com.quarinia.phototune.module.payment.PaymentActivity getPaymentActivity() {
        return mPaymentActivity;
    }

    @Bindable
    protected com.quarinia.phototune.module.payment.PaymentActivity mPaymentActivity;

    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView hottext;
    @NonNull
    public final android.widget.RadioButton monthButton;
    @NonNull
    public final android.widget.FrameLayout monthPlan;
    @NonNull
    public final android.widget.FrameLayout oneTimeFrame;
    @NonNull
    public final android.widget.RadioButton oneTimeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout onetimePlan;
    @NonNull
    public final com.quarinia.phototune.custom.AutoScrollRecyclerView pager;
    @NonNull
    public final android.widget.TextView paymentLogo;
    @NonNull
    public final android.widget.TextView paymentTv1;
    @NonNull
    public final android.widget.TextView paymentTv2;
    @NonNull
    public final android.widget.TextView paymentTv3;
    @NonNull
    public final android.widget.TextView startButton;
    @NonNull
    public final android.widget.TextView tAndC;
    @NonNull
    public final android.widget.RadioButton yearButton;
    @NonNull
    public final android.widget.FrameLayout yearPlan;
    /**
     * Binds the given view using the given binding component.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // The cast assumes the view was inflated from activity_payment.
        return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // With a null root and attachToRoot false, LayoutInflater ignores the root element's
        // layout params and the view is not attached anywhere.
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root A view group to set the view's LayoutParams after inflation. This
     * can often be the parent in which the inflated view will be added.
     * @param attachToRoot true to add the inflated view to the root. False otherwise.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // When attachToRoot is true, the inflated layout is added to root.
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }



    /**
     * This method uses the default DataBindingComponent.
     *
     * @param view The root view of the inflated layout.
     */
    public static ActivityPaymentBinding bind(@NonNull View view) {

        // This uses the default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method uses the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {

        // This delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method uses the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root A view group to set the view's LayoutParams after inflation. This
     * can often be the parent in which the inflated view will be added.
     * @param attachToRoot true to add the inflated view to the root. False otherwise.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // This delegates with the default component and keeps the root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
