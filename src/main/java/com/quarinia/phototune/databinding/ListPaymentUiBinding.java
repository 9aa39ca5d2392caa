/*
 * Holds typed references to the image, the paymentThmubnail frame and the title of the payment
 * list item layout. It declares no bindable variables, so callers set content on these views
 * directly. Inflate overloads without a component pass the default one to their component-taking
 * versions, which inflate R.layout.list_payment_ui, and bind wraps a view already inflated from
 * that layout.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;

public abstract class ListPaymentUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout paymentThmubnail;

  @NonNull
  public final TextView title;

  protected ListPaymentUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout paymentThmubnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.paymentThmubnail = paymentThmubnail;
    this.title = title;
  }

  @NonNull
  public static ListPaymentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPaymentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPaymentUiBinding>inflateInternal(inflater, R.layout.list_payment_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ListPaymentUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPaymentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view itself.
    return ViewDataBinding.<ListPaymentUiBinding>inflateInternal(inflater, R.layout.list_payment_ui, null, false, component);
  }

  public static ListPaymentUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPaymentUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the shared bind routine which binding to build for view.
    return (ListPaymentUiBinding)bind(component, view, R.layout.list_payment_ui);
  }
}
