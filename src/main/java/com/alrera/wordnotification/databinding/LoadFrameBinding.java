/*
 * Binds R.layout.load_frame, a FrameLayout whose views include two LinearLayouts, errorLayout and
 * loadingLayout, a progress bar, a repeat button and two text views. inflate builds the tree, bind
 * looks up the six children by id in field order and stores them in final fields, and getRoot
 * returns the frame. Nothing here changes visibility or text; the class only exposes the views.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrera.wordnotification.R;

public final class LoadFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textLoading;

  private LoadFrameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton repeatButton, @NonNull TextView textError,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.repeatButton = repeatButton;
    this.textError = textError;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the frame itself so bind's cast holds; the parent
    // only provides layout params until addView.
    View root = inflater.inflate(R.layout.load_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFrameBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, errorLayout first and textLoading last. Each stores its id
    // in id before searching, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      MaterialButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new LoadFrameBinding((FrameLayout) rootView, errorLayout, loadingLayout, progressBar,
          repeatButton, textError, textLoading);
    }
    // Converts the failing id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
