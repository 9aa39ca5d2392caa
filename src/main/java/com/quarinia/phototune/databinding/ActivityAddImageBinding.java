/*
 * Abstract binding for the activity_add_image layout that gives callers typed access to its views
 * and one bindable AddImageActivity variable. Each view is a public final field set once by the
 * constructor, which a subclass calls with views already located in the inflated layout. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setAddImageActivity, and
 * getAddImageActivity returns whatever was last stored.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.AddImageActivity;

public abstract class ActivityAddImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickPhoto;

  @NonNull
  public final ImageView closeNavigation;

  @NonNull
  public final TextView connect;

  @NonNull
  public final ImageView download;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final TextView phototuneNaviation;

  @NonNull
  public final ImageView phototuneSpark;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final TextView versionName;

  /**
   * Written by setAddImageActivity in the shown subclass, so getAddImageActivity returns null
   * until a caller sets it.
   */
  @Bindable
  protected AddImageActivity mAddImageActivity;

  /**
   * Each view argument must be the matching view from activity_add_image, because the fields are
   * final and cannot be pointed elsewhere later; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickPhoto, ImageView closeNavigation, TextView connect, ImageView download,
      DrawerLayout drawerLayout, ImageFilterView image, TextView logoText, ImageView menu,
      LinearLayout menuContainer, NavigationView nvView, TextView phototuneNaviation,
      ImageView phototuneSpark, TextView privacyPolicy, ImageView redo, TextView review,
      TextView share, ImageView undo, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickPhoto = clickPhoto;
    this.closeNavigation = closeNavigation;
    this.connect = connect;
    this.download = download;
    this.drawerLayout = drawerLayout;
    this.image = image;
    this.logoText = logoText;
    this.menu = menu;
    this.menuContainer = menuContainer;
    this.nvView = nvView;
    this.phototuneNaviation = phototuneNaviation;
    this.phototuneSpark = phototuneSpark;
    this.privacyPolicy = privacyPolicy;
    this.redo = redo;
    this.review = review;
    this.share = share;
    this.undo = undo;
    this.versionName = versionName;
  }

  /**
   * Left to a subclass, which stores the activity and schedules a rebind.
   */
  public abstract void setAddImageActivity(@Nullable AddImageActivity addImageActivity);

  @Nullable
  public AddImageActivity getAddImageActivity() {
    return mAddImageActivity;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root, as LayoutInflater does; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddImageBinding>inflateInternal(inflater, R.layout.activity_add_image, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a parent
   * or set it as content.
   */
  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddImageBinding>inflateInternal(inflater, R.layout.activity_add_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_image layout, since the result is cast
   * to this type.
   */
  public static ActivityAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddImageBinding)bind(component, view, R.layout.activity_add_image);
  }
}
