/*
 * Binds the views of the image control layout to typed fields and holds one layout variable, a
 * CanvasActivity. The views are nine clickable icons, two LinearLayout panels and the RecyclerView
 * filterEffectRecycler. All inflate and bind overloads end in R.layout.layout_image_control. The
 * shorter ones supply the default binding component and, for the single-argument inflate, a null
 * parent. The concrete subclass implements setCanvasActivity and routes each icon click to a
 * method on the activity.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.CanvasActivity;

public abstract class LayoutImageControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blur;

  @NonNull
  public final ImageView brightness;

  @NonNull
  public final ImageView contrast;

  /**
   * controlPanel, tweakPanel and filterEffectRecycler get no click handling from this binding and
   * are only exposed as fields.
   */
  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ImageView effect;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView filterEffectRecycler;

  @NonNull
  public final ImageView haze;

  @NonNull
  public final ImageView saturation;

  @NonNull
  public final ImageView tweak;

  @NonNull
  public final LinearLayout tweakPanel;

  @NonNull
  public final ImageView warmth;

  /**
   * The subclass's handlers read this at click time; while it is null, icon clicks have no effect.
   */
  @Bindable
  protected CanvasActivity mCanvasActivity;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass passes each one
   * from its matching slot in the mapped view array.
   */
  protected LayoutImageControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blur, ImageView brightness, ImageView contrast, LinearLayout controlPanel,
      ImageView effect, ImageView filter, RecyclerView filterEffectRecycler, ImageView haze,
      ImageView saturation, ImageView tweak, LinearLayout tweakPanel, ImageView warmth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.brightness = brightness;
    this.contrast = contrast;
    this.controlPanel = controlPanel;
    this.effect = effect;
    this.filter = filter;
    this.filterEffectRecycler = filterEffectRecycler;
    this.haze = haze;
    this.saturation = saturation;
    this.tweak = tweak;
    this.tweakPanel = tweakPanel;
    this.warmth = warmth;
  }

  public abstract void setCanvasActivity(@Nullable CanvasActivity canvasActivity);

  @Nullable
  public CanvasActivity getCanvasActivity() {
    return mCanvasActivity;
  }

  @NonNull
  public static LayoutImageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the hierarchy is
    // added to root.
    return ViewDataBinding.<LayoutImageControlBinding>inflateInternal(inflater, R.layout.layout_image_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return ViewDataBinding.<LayoutImageControlBinding>inflateInternal(inflater, R.layout.layout_image_control, null, false, component);
  }

  public static LayoutImageControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from layout_image_control.
    return (LayoutImageControlBinding)bind(component, view, R.layout.layout_image_control);
  }
}
