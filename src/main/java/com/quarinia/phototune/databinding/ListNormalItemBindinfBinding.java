/*
 * Declares the typed views and the bindable NormalHolder variable for a plain list item, with the
 * binding itself left to the concrete subclass. Overloads without a component forward to their
 * component-taking versions using the default component, and those inflate
 * R.layout.list_normal_item_bindinf. bind wraps a view already inflated from that layout. Unlike
 * the filter item, it exposes only a card, an image and a title.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.NormalAdapter;

public abstract class ListNormalItemBindinfBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Written through setNormalHolder and read by getNormalHolder; it stays null until a holder is
   * set.
   */
  @Bindable
  protected NormalAdapter.NormalHolder mNormalHolder;

  protected ListNormalItemBindinfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView filterCard, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCard = filterCard;
    this.image = image;
    this.title = title;
  }

  /**
   * The implementation stores the holder and requests a rebind; image clicks go to whichever
   * holder is stored when the click happens.
   */
  public abstract void setNormalHolder(@Nullable NormalAdapter.NormalHolder normalHolder);

  @Nullable
  public NormalAdapter.NormalHolder getNormalHolder() {
    return mNormalHolder;
  }

  @NonNull
  public static ListNormalItemBindinfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNormalItemBindinfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view; the inflated view is reached through getRoot.
    return ViewDataBinding.<ListNormalItemBindinfBinding>inflateInternal(inflater, R.layout.list_normal_item_bindinf, root, attachToRoot, component);
  }

  @NonNull
  public static ListNormalItemBindinfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNormalItemBindinfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return ViewDataBinding.<ListNormalItemBindinfBinding>inflateInternal(inflater, R.layout.list_normal_item_bindinf, null, false, component);
  }

  public static ListNormalItemBindinfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNormalItemBindinfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListNormalItemBindinfBinding)bind(component, view, R.layout.list_normal_item_bindinf);
  }
}
