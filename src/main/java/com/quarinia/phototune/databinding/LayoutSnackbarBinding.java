/*
 * Wraps the snackbar layout so callers reach its progress view and message text through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by ID and throws if one is absent, so an instance exists only when both children
 * were found.
 */
package com.quarinia.phototune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarinia.phototune.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View savingProgress;

  @NonNull
  public final TextView snackText;

  private LayoutSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View savingProgress, @NonNull TextView snackText) {
    this.rootView = rootView;
    this.savingProgress = savingProgress;
    this.snackText = snackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so layout params still come from parent while adding to it
    // stays a separate, optional step below.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either lookup jump out with id still holding the ID that failed, so
    // the error names the exact missing view; a layout lacking snackText reports that resource
    // name.
    missingId: {
      id = R.id.savingProgress;
      View savingProgress = rootView.findViewById(id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.snackText;
      TextView snackText = rootView.findViewById(id);
      if (snackText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSnackbarBinding((ConstraintLayout) rootView, savingProgress, snackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
