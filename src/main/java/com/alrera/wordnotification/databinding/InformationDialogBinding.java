/*
 * Binds the information_dialog layout to an OK button and three interval text views, all exposed
 * as non-null fields. inflate creates the views from the layout resource and hands the root to
 * bind. bind finds each id under that root and calls the private constructor only when all four
 * exist. Otherwise it throws NullPointerException with the missing id's resource name. The root
 * must be a FrameLayout.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class InformationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView showIntervals1;

  @NonNull
  public final TextView showIntervals2;

  @NonNull
  public final TextView showIntervals3;

  private InformationDialogBinding(@NonNull FrameLayout rootView, @NonNull Button okButton,
      @NonNull TextView showIntervals1, @NonNull TextView showIntervals2,
      @NonNull TextView showIntervals3) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.showIntervals1 = showIntervals1;
    this.showIntervals2 = showIntervals2;
    this.showIntervals3 = showIntervals3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind gets the dialog's root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource ids ok_button and show_intervals_1 to show_intervals_3 map to camelCase
      // fields. Checks run in this order, so with show_intervals_2 and show_intervals_3 both
      // absent, the message names show_intervals_2.
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.show_intervals_1;
      TextView showIntervals1 = ViewBindings.findChildViewById(rootView, id);
      if (showIntervals1 == null) {
        break missingId;
      }

      id = R.id.show_intervals_2;
      TextView showIntervals2 = ViewBindings.findChildViewById(rootView, id);
      if (showIntervals2 == null) {
        break missingId;
      }

      id = R.id.show_intervals_3;
      TextView showIntervals3 = ViewBindings.findChildViewById(rootView, id);
      if (showIntervals3 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new InformationDialogBinding((FrameLayout) rootView, okButton, showIntervals1,
          showIntervals2, showIntervals3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
