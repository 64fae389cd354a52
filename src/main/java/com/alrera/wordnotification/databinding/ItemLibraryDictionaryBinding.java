/*
 * Binds the library dictionary row layout. inflate builds R.layout.item_library_dictionary and
 * passes its root to bind, which finds the arrow, the group checkbox and the group name by id and
 * keeps them in final fields. bind throws if any of the three is missing, naming the first one
 * checked that failed.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class ItemLibraryDictionaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatCheckBox isCheckedGroup;

  @NonNull
  public final TextView nameGroup;

  private ItemLibraryDictionaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull AppCompatCheckBox isCheckedGroup, @NonNull TextView nameGroup) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.isCheckedGroup = isCheckedGroup;
    this.nameGroup = nameGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than parent; the
    // parent only lends layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_library_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run arrow, isCheckedGroup, then nameGroup. id always holds the one being checked, so
    // the message after the labeled block reports the first absent view.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.isCheckedGroup;
      AppCompatCheckBox isCheckedGroup = ViewBindings.findChildViewById(rootView, id);
      if (isCheckedGroup == null) {
        break missingId;
      }

      id = R.id.nameGroup;
      TextView nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a FrameLayout root.
      return new ItemLibraryDictionaryBinding((FrameLayout) rootView, arrow, isCheckedGroup,
          nameGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
