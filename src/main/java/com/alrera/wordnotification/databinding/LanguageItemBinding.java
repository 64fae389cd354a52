/*
 * Binds R.layout.language_item, whose root view is itself a RadioButton with no children to look
 * up. bind casts the root and stores it twice, as rootView and as button, so both fields and
 * getRoot refer to the same object.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrera.wordnotification.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton button;

  private LanguageItemBinding(@NonNull RadioButton rootView, @NonNull RadioButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The only check here is for null; no id lookup runs, and a root that is not a RadioButton
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton button = (RadioButton) rootView;

    return new LanguageItemBinding((RadioButton) rootView, button);
  }
}
