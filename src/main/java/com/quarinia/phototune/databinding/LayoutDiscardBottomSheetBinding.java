/*
 * Binds the views of the discard bottom-sheet layout to typed fields and holds one layout
 * variable, a DiscardBottomSheetDialogFragment. Every inflate and bind overload ends in the same
 * layout resource, R.layout.layout_discard_bottom_sheet. The shorter overloads add only the
 * default binding component and, for the single-argument inflate, a null parent. The concrete
 * subclass supplies the setter and the click wiring, so callers obtain instances through these
 * factories.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment;

public abstract class LayoutDiscardBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cautionTV;

  @NonNull
  public final TextView discardTV;

  @NonNull
  public final TextView emotion;

  @NonNull
  public final TextView noTV;

  @NonNull
  public final TextView title;

  /**
   * The subclass's click handlers read this at the moment of each click, so it may stay null;
   * clicks then have no effect.
   */
  @Bindable
  protected DiscardBottomSheetDialogFragment mDiscardBottom;

  /**
   * The five views arrive already located in the inflated hierarchy. The base constructor receives
   * the binding component, the root and the number of observed fields.
   */
  protected LayoutDiscardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cautionTV, TextView discardTV, TextView emotion, TextView noTV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cautionTV = cautionTV;
    this.discardTV = discardTV;
    this.emotion = emotion;
    this.noTV = noTV;
    this.title = title;
  }

  public abstract void setDiscardBottom(@Nullable DiscardBottomSheetDialogFragment discardBottom);

  @Nullable
  public DiscardBottomSheetDialogFragment getDiscardBottom() {
    return mDiscardBottom;
  }

  @NonNull
  public static LayoutDiscardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the new hierarchy
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscardBottomSheetBinding>inflateInternal(inflater, R.layout.layout_discard_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout params of the root view are not applied and the view is left
    // unattached.
    return ViewDataBinding.<LayoutDiscardBottomSheetBinding>inflateInternal(inflater, R.layout.layout_discard_bottom_sheet, null, false, component);
  }

  public static LayoutDiscardBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscardBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from
    // layout_discard_bottom_sheet.
    return (LayoutDiscardBottomSheetBinding)bind(component, view, R.layout.layout_discard_bottom_sheet);
  }
}
