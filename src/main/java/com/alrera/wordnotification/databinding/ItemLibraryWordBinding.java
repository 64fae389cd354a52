/*
 * Binds the word row layout, R.layout.item_library_word. inflate creates it and bind looks up the
 * divider and the word text by id, storing both in final fields. A row lacking either view makes
 * bind throw with that view's resource name.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class ItemLibraryWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView word;

  private ItemLibraryWordBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.divider = divider;
    this.word = word;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the row's own FrameLayout root, which bind casts;
    // attachment, if asked for, is done with addView.
    View root = inflater.inflate(R.layout.item_library_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryWordBinding bind(@NonNull View rootView) {
    int id;
    // The divider is checked before the word, so if both are absent the error names divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new ItemLibraryWordBinding((FrameLayout) rootView, divider, word);
    }
    // Reached only through a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
