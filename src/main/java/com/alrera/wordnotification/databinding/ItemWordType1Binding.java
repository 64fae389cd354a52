/*
 * Binds R.layout.item_word_type_1, a FrameLayout holding two text views found under the ids
 * first_word and last_word. inflate creates the tree and bind collects both views into final
 * fields, throwing if either id has no view under the root.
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

public final class ItemWordType1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstWord;

  @NonNull
  public final TextView lastWord;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ItemWordType1Binding(@NonNull FrameLayout rootView, @NonNull TextView firstWord,
      @NonNull TextView lastWord) {
    this.rootView = rootView;
    this.firstWord = firstWord;
    this.lastWord = lastWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root, not parent, reaches bind. With attachToParent
    // true the root is then appended after parent's existing children.
    View root = inflater.inflate(R.layout.item_word_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camel case. first_word is checked
      // first, so it is the one reported if both are missing.
      id = R.id.first_word;
      TextView firstWord = ViewBindings.findChildViewById(rootView, id);
      if (firstWord == null) {
        break missingId;
      }

      id = R.id.last_word;
      TextView lastWord = ViewBindings.findChildViewById(rootView, id);
      if (lastWord == null) {
        break missingId;
      }

      return new ItemWordType1Binding((FrameLayout) rootView, firstWord, lastWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
