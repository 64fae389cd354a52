/*
 * Binds R.layout.item_word_type_2, whose root is a ConstraintLayout, unlike the FrameLayout roots
 * of the other word item types. bind finds first_word, last_word and a plain View under the id
 * view, and returns only once all three are found; getRoot hands back the ConstraintLayout.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class ItemWordType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstWord;

  @NonNull
  public final TextView lastWord;

  @NonNull
  public final View view;

  private ItemWordType2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView firstWord,
      @NonNull TextView lastWord, @NonNull View view) {
    this.rootView = rootView;
    this.firstWord = firstWord;
    this.lastWord = lastWord;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // This child is fetched as a plain View, so any widget type under this id passes the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWordType2Binding((ConstraintLayout) rootView, firstWord, lastWord, view);
    }
    // Reached only by a break; the message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
