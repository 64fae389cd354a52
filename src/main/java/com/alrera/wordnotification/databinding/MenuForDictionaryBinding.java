/*
 * Binds R.layout.menu_for_dictionary, a LinearLayout holding five buttons found under the ids
 * copyDictionary, delete, edit, exportAll and exportDictionary. inflate builds the tree, and bind
 * checks each id in that order, storing the buttons in final fields; getRoot returns the
 * LinearLayout. A missing button makes bind throw with that button's resource name.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class MenuForDictionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyDictionary;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button edit;

  @NonNull
  public final Button exportAll;

  @NonNull
  public final Button exportDictionary;

  /**
   * Private; it is reached only from bind, after every button was found, so no field is ever null.
   */
  private MenuForDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyDictionary, @NonNull Button delete, @NonNull Button edit,
      @NonNull Button exportAll, @NonNull Button exportDictionary) {
    this.rootView = rootView;
    this.copyDictionary = copyDictionary;
    this.delete = delete;
    this.edit = edit;
    this.exportAll = exportAll;
    this.exportDictionary = exportDictionary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuForDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuForDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the menu's own root rather than parent. If
    // attachToParent is true the root is appended to parent afterwards, so parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_for_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuForDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps the last
    // id tried, so with copyDictionary missing the message names copyDictionary even if others are
    // missing too.
    missingId: {
      id = R.id.copyDictionary;
      Button copyDictionary = ViewBindings.findChildViewById(rootView, id);
      if (copyDictionary == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.exportAll;
      Button exportAll = ViewBindings.findChildViewById(rootView, id);
      if (exportAll == null) {
        break missingId;
      }

      id = R.id.exportDictionary;
      Button exportDictionary = ViewBindings.findChildViewById(rootView, id);
      if (exportDictionary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MenuForDictionaryBinding((LinearLayout) rootView, copyDictionary, delete, edit,
          exportAll, exportDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
