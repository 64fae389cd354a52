/*
 * Binds R.layout.menu_selecting_actions_on_word, a LinearLayout with delete, edit and move
 * buttons. inflate creates the tree without attaching it through the inflater, bind finds the
 * three buttons by id and keeps them in final fields, and getRoot returns the LinearLayout. A
 * missing button makes bind throw with its resource name.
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

public final class MenuSelectingActionsOnWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button edit;

  @NonNull
  public final Button move;

  private MenuSelectingActionsOnWordBinding(@NonNull LinearLayout rootView,
      @NonNull Button delete, @NonNull Button edit, @NonNull Button move) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.move = move;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSelectingActionsOnWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSelectingActionsOnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_selecting_actions_on_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSelectingActionsOnWordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, edit, then move; the first null breaks out with id still set to that
    // view's id.
    missingId: {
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

      id = R.id.move;
      Button move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      return new MenuSelectingActionsOnWordBinding((LinearLayout) rootView, delete, edit, move);
    }
    // Builds the message from the resource name of the failing id and throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
