package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;

/**
 * Base binding for the activity_privacy_policy layout. It holds one WebView and declares no
 * variables.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {



    /**
     * The local field count is passed straight to the base class.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView faqWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqWeb = faqWeb;
    }



    @NonNull
    public final android.webkit.WebView faqWeb;
    /**
     * Binds the given view using the given binding component.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // The cast assumes the view was inflated from activity_privacy_policy.
        return (ActivityPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.activity_privacy_policy);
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
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // With a null root the view is not attached, and the root element's layout params are
        // ignored.
        return (ActivityPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, bindingComponent);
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
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // When attachToRoot is true, the inflated layout is added to root.
        return (ActivityPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, bindingComponent);
    }



    /**
     * This method uses the default DataBindingComponent.
     *
     * @param view The root view of the inflated layout.
     */
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {

        // This uses the component set through DataBindingUtil, if any.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method uses the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {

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
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // This delegates with the default component and keeps the root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
