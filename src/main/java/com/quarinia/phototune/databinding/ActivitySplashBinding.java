/*
 * Holds direct references to the splash layout's root and its three child views. The object is
 * built either by inflating the layout or by binding a root that is already inflated.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarinia.phototune.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blankName;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView logoText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blankName,
      @NonNull LinearLayout logoContainer, @NonNull TextView logoText) {
    this.rootView = rootView;
    this.blankName = blankName;
    this.logoContainer = logoContainer;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null, and the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.blankName;
      TextView blankName = rootView.findViewById(id);
      if (blankName == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      LinearLayout logoContainer = rootView.findViewById(id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, blankName, logoContainer,
          logoText);
    }
    // For example, if logoContainer is absent, id still holds its resource id, and the exception
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
