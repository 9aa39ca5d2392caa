/*
 * Declares the typed views and the bindable holder variable for a filter list item, and leaves the
 * binding logic to the concrete subclass. Each inflate overload without a component argument hands
 * the default binding component to its component-taking version, which inflates
 * R.layout.list_filter_item through ViewDataBinding. bind wraps a view already inflated from that
 * same layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.R;
import com.quarinia.phototune.module.canvas.FilterAdapter;

public abstract class ListFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tuneItem;

  /**
   * Written only through setFilterHolder and returned as-is by getFilterHolder, so it stays null
   * until a holder is set.
   */
  @Bindable
  protected FilterAdapter.FilterViewHolder mFilterHolder;

  protected ListFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView filterCard, ImageView image, FrameLayout overlay, ImageView premiumIcon,
      TextView title, ImageView tuneItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCard = filterCard;
    this.image = image;
    this.overlay = overlay;
    this.premiumIcon = premiumIcon;
    this.title = title;
    this.tuneItem = tuneItem;
  }

  /**
   * The implementation stores the holder and schedules a rebind; clicks read the holder when they
   * happen, so a null holder makes clicks do nothing.
   */
  public abstract void setFilterHolder(@Nullable FilterAdapter.FilterViewHolder filterHolder);

  @Nullable
  public FilterAdapter.FilterViewHolder getFilterHolder() {
    return mFilterHolder;
  }

  @NonNull
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFilterItemBinding>inflateInternal(inflater, R.layout.list_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no parent and the caller must
    // place it.
    return ViewDataBinding.<ListFilterItemBinding>inflateInternal(inflater, R.layout.list_filter_item, null, false, component);
  }

  public static ListFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the shared bind routine which binding to build for view.
    return (ListFilterItemBinding)bind(component, view, R.layout.list_filter_item);
  }
}
