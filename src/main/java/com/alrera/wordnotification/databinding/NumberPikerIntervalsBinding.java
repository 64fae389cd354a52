/*
 * Binds R.layout.number_piker_intervals, a LinearLayout with a NumberPicker under the id piker and
 * a button under saveTime. inflate builds it, and bind stores both views in final fields once both
 * are found; otherwise bind throws, naming the missing id.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class NumberPikerIntervalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker piker;

  @NonNull
  public final Button saveTime;

  private NumberPikerIntervalsBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker piker,
      @NonNull Button saveTime) {
    this.rootView = rootView;
    this.piker = piker;
    this.saveTime = saveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPikerIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPikerIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached during inflation so the LinearLayout root is what bind receives;
    // attachment, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.number_piker_intervals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPikerIntervalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // piker is looked up before saveTime, so when both are absent the error names piker.
      id = R.id.piker;
      NumberPicker piker = ViewBindings.findChildViewById(rootView, id);
      if (piker == null) {
        break missingId;
      }

      id = R.id.saveTime;
      Button saveTime = ViewBindings.findChildViewById(rootView, id);
      if (saveTime == null) {
        break missingId;
      }

      // Casts to LinearLayout, throwing ClassCastException for any other root type.
      return new NumberPikerIntervalsBinding((LinearLayout) rootView, piker, saveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
