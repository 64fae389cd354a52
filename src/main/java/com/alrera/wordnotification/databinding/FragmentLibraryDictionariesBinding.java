/*
 * Exposes the views of the fragment_library_dictionaries layout as typed, non-null final fields.
 * inflate creates the tree from that layout and calls bind. bind resolves the eight required
 * children in order and only then builds the instance through the private constructor. As a
 * result, no binding exists unless every listed view was found.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

public final class FragmentLibraryDictionariesBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addToYourselfButton;

  @NonNull
  public final TextView countDictionaries;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textView2;

  /**
   * The argument order in bind must match this one. Three parameters are TextView and two are
   * MaterialButton, so a swap would compile and bind the wrong views.
   */
  private FragmentLibraryDictionariesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addToYourselfButton, @NonNull TextView countDictionaries,
      @NonNull LinearLayout errorLayout, @NonNull ExpandableListView expandableListView,
      @NonNull ProgressBar progress, @NonNull MaterialButton repeatButton,
      @NonNull TextView textError, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addToYourselfButton = addToYourselfButton;
    this.countDictionaries = countDictionaries;
    this.errorLayout = errorLayout;
    this.expandableListView = expandableListView;
    this.progress = progress;
    this.repeatButton = repeatButton;
    this.textError = textError;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params of the root. Attaching stays manual so the call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_library_dictionaries, parent, false);
    // Passing true with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the listed order and reports only the first one missing, by its full resource
   * name such as "com.alrera.wordnotification:id/errorLayout".
   */
  @NonNull
  public static FragmentLibraryDictionariesBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the ID of the view that failed.
      id = R.id.addToYourselfButton;
      MaterialButton addToYourselfButton = ViewBindings.findChildViewById(rootView, id);
      if (addToYourselfButton == null) {
        break missingId;
      }

      id = R.id.countDictionaries;
      TextView countDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (countDictionaries == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only if all eight lookups found views. The root cast happens here, so a root that is
      // not a FrameLayout fails only at this point.
      return new FragmentLibraryDictionariesBinding((FrameLayout) rootView, addToYourselfButton,
          countDictionaries, errorLayout, expandableListView, progress, repeatButton, textError,
          textView2);
    }
    // Turns the numeric ID held at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing is dereferenced, so callers must catch
    // that type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
