/*
 * Binds R.layout.item_word_type_3, a LinearLayout root with first_word and last_word text views.
 * inflate creates the tree without attaching it through the inflater, bind stores both children in
 * final fields, and getRoot returns the LinearLayout; a missing child makes bind throw.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class ItemWordType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstWord;

  @NonNull
  public final TextView lastWord;

  private ItemWordType3Binding(@NonNull LinearLayout rootView, @NonNull TextView firstWord,
      @NonNull TextView lastWord) {
    this.rootView = rootView;
    this.firstWord = firstWord;
    this.lastWord = lastWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordType3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params from inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordType3Binding bind(@NonNull View rootView) {
    int id;
    // first_word is checked before last_word; id keeps the id of the lookup in progress, so the
    // labeled break reports the right view.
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

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new ItemWordType3Binding((LinearLayout) rootView, firstWord, lastWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
