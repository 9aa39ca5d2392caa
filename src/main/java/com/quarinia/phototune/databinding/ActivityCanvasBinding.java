/*
 * Abstract binding for the activity_canvas layout that exposes its views and a bindable
 * CanvasActivity. The views, including three fields typed as other binding classes
 * (imageControlPanel, seekbarPanel, writeProgressLayout), are public final fields set once by the
 * constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component argument fall back to DataBindingUtil.getDefaultComponent(). A subclass implements
 * setCanvasActivity, and getCanvasActivity returns the stored value, null before any set.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.CanvasActivity;

public abstract class ActivityCanvasBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final FrameLayout controlPanel;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout exportProgreesLayout;

  @NonNull
  public final FrameLayout image;

  /**
   * Holds a binding object rather than a view, so callers reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutImageControlBinding imageControlPanel;

  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final ImageView paymentLogoSparkle;

  @NonNull
  public final TextView paymentLogoText;

  @NonNull
  public final TextView paymentLogoTextButton;

  @NonNull
  public final TextView paymentLogoTextDesc;

  @NonNull
  public final ConstraintLayout paymentScreen;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView queen;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final LayoutSeekbarBinding seekbarPanel;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final LayoutSnackbarBinding writeProgressLayout;

  /**
   * Null until a subclass's setCanvasActivity stores a value.
   */
  @Bindable
  protected CanvasActivity mCanvasActivity;

  /**
   * The arguments must be the matching views and nested bindings from activity_canvas, since the
   * final fields cannot be reassigned. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, FrameLayout controlPanel, ImageView download,
      FrameLayout exportProgreesLayout, FrameLayout image, LayoutImageControlBinding imageControlPanel,
      ConstraintLayout loadingScreen, TextView logoText, ImageView menu, ImageView originalImage,
      ImageView paymentLogoSparkle, TextView paymentLogoText, TextView paymentLogoTextButton,
      TextView paymentLogoTextDesc, ConstraintLayout paymentScreen, ProgressBar progress,
      ImageView queen, ImageView redo, LayoutSeekbarBinding seekbarPanel, ImageView undo,
      LayoutSnackbarBinding writeProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.controlPanel = controlPanel;
    this.download = download;
    this.exportProgreesLayout = exportProgreesLayout;
    this.image = image;
    this.imageControlPanel = imageControlPanel;
    this.loadingScreen = loadingScreen;
    this.logoText = logoText;
    this.menu = menu;
    this.originalImage = originalImage;
    this.paymentLogoSparkle = paymentLogoSparkle;
    this.paymentLogoText = paymentLogoText;
    this.paymentLogoTextButton = paymentLogoTextButton;
    this.paymentLogoTextDesc = paymentLogoTextDesc;
    this.paymentScreen = paymentScreen;
    this.progress = progress;
    this.queen = queen;
    this.redo = redo;
    this.seekbarPanel = seekbarPanel;
    this.undo = undo;
    this.writeProgressLayout = writeProgressLayout;
  }

  /**
   * Left to a subclass to store the activity and refresh the bound views.
   */
  public abstract void setCanvasActivity(@Nullable CanvasActivity canvasActivity);

  @Nullable
  public CanvasActivity getCanvasActivity() {
    return mCanvasActivity;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only shapes layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCanvasBinding>inflateInternal(inflater, R.layout.activity_canvas, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCanvasBinding>inflateInternal(inflater, R.layout.activity_canvas, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_canvas layout, because the result is cast to
   * this type.
   */
  public static ActivityCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCanvasBinding)bind(component, view, R.layout.activity_canvas);
  }
}
