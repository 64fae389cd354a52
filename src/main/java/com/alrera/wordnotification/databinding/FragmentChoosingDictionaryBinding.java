/*
 * Binds the views of the fragment_choosing_dictionary layout to public final fields typed by their
 * widget classes. Either inflate overload creates the view tree from that layout and passes its
 * root to bind. bind then finds each required child in a fixed order and hands them all to the
 * private constructor. Instances come only from bind, so every field is non-null once one exists.
 * A single absent view makes bind throw with that view's resource name instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrera.wordnotification.R;

public final class FragmentChoosingDictionaryBinding implements ViewBinding {
  /**
   * The tree's root, reachable only through getRoot. Its type is FrameLayout, so bind's final cast
   * requires the root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView countDictionaries;

  @NonNull
  public final RecyclerView dictionariesList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final LinearLayout fabLayout1;

  @NonNull
  public final LinearLayout fabLayout2;

  @NonNull
  public final FloatingActionButton importButton;

  @NonNull
  public final LinearLayout importLayout;

  @NonNull
  public final FloatingActionButton openLibrary;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView2;

  /**
   * The order must match the call in bind. Four parameters are FloatingActionButton and three are
   * LinearLayout, so reordering them would compile while silently wiring the wrong views.
   */
  private FragmentChoosingDictionaryBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView countDictionaries,
      @NonNull RecyclerView dictionariesList, @NonNull FloatingActionButton fab,
      @NonNull View fabBGLayout, @NonNull LinearLayout fabLayout1,
      @NonNull LinearLayout fabLayout2, @NonNull FloatingActionButton importButton,
      @NonNull LinearLayout importLayout, @NonNull FloatingActionButton openLibrary,
      @NonNull ProgressBar progress, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.countDictionaries = countDictionaries;
    this.dictionariesList = dictionariesList;
    this.fab = fab;
    this.fabBGLayout = fabBGLayout;
    this.fabLayout1 = fabLayout1;
    this.fabLayout2 = fabLayout2;
    this.importButton = importButton;
    this.importLayout = importLayout;
    this.openLibrary = openLibrary;
    this.progress = progress;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosingDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout
    // params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosingDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for generating layout params; attaching is kept false here so that
    // the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_choosing_dictionary, parent, false);
    // A true flag with a null parent throws NullPointerException on addView; callers that pass
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChoosingDictionaryBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Assigning the ID before the lookup lets a break leave id on the failed view, which the
      // message then reports.
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.countDictionaries;
      TextView countDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (countDictionaries == null) {
        break missingId;
      }

      // The XML ID is dictionaries_list while the field is dictionariesList; the lookup uses the
      // XML name.
      id = R.id.dictionaries_list;
      RecyclerView dictionariesList = ViewBindings.findChildViewById(rootView, id);
      if (dictionariesList == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabBGLayout;
      View fabBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabBGLayout == null) {
        break missingId;
      }

      id = R.id.fabLayout1;
      LinearLayout fabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout1 == null) {
        break missingId;
      }

      id = R.id.fabLayout2;
      LinearLayout fabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout2 == null) {
        break missingId;
      }

      id = R.id.importButton;
      FloatingActionButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.importLayout;
      LinearLayout importLayout = ViewBindings.findChildViewById(rootView, id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.openLibrary;
      FloatingActionButton openLibrary = ViewBindings.findChildViewById(rootView, id);
      if (openLibrary == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all 12 lookups return non-null views.
      return new FragmentChoosingDictionaryBinding((FrameLayout) rootView, addButton,
          countDictionaries, dictionariesList, fab, fabBGLayout, fabLayout1, fabLayout2,
          importButton, importLayout, openLibrary, progress, textView2);
    }
    // Looks up the failed ID's full name. For example, a missing fab gives
    // "com.alrera.wordnotification:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when later ones in the order are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
