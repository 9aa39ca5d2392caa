/*
 * Binds the seek bar layout's views to typed fields and holds one layout variable, a
 * CanvasActivity. The views are the close and done icons, a title text, a SeekBar and a value
 * text. All inflate and bind overloads end in R.layout.layout_seekbar. The shorter ones add the
 * default binding component and, for the single-argument inflate, a null parent. The concrete
 * subclass implements the setter and wires close and done to the activity.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.CanvasActivity;

public abstract class LayoutSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The SeekBar and the two text views get no listeners or bound values from this binding; callers
   * work with them through these fields.
   */
  @NonNull
  public final SeekBar controlSeekbar;

  @NonNull
  public final TextView controlTitle;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView seekbarValue;

  /**
   * The subclass's click handlers read this when a click arrives; while it is null, close and done
   * do nothing.
   */
  @Bindable
  protected CanvasActivity mCanvasActivity;

  /**
   * Parameters come in alphabetical field order, and the subclass fills each from its slot in the
   * mapped view array.
   */
  protected LayoutSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, SeekBar controlSeekbar, TextView controlTitle, ImageView done,
      TextView seekbarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.controlSeekbar = controlSeekbar;
    this.controlTitle = controlTitle;
    this.done = done;
    this.seekbarValue = seekbarValue;
  }

  public abstract void setCanvasActivity(@Nullable CanvasActivity canvasActivity);

  @Nullable
  public CanvasActivity getCanvasActivity() {
    return mCanvasActivity;
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the hierarchy is
    // added to root.
    return ViewDataBinding.<LayoutSeekbarBinding>inflateInternal(inflater, R.layout.layout_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<LayoutSeekbarBinding>inflateInternal(inflater, R.layout.layout_seekbar, null, false, component);
  }

  public static LayoutSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from layout_seekbar.
    return (LayoutSeekbarBinding)bind(component, view, R.layout.layout_seekbar);
  }
}
