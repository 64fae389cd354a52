/*
 * Binds the fragment_mode_settings layout to typed, non-null fields, so callers can reach its
 * radio buttons, check boxes, text views, save button and nested load frame without looking up ids
 * themselves. Control runs inflate, then bind, then the private constructor. inflate builds the
 * view tree from the layout resource. bind looks up each required id under the root in a fixed
 * order, and the constructor only stores what bind found. If any lookup comes back null, bind
 * throws instead of returning, so an instance exists only with every field filled.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrera.wordnotification.R;

/**
 * Instances come only from bind, because the constructor is private. rootView is the FrameLayout
 * that the layout's top element must be, and getRoot hands it back to the caller.
 */
public final class FragmentModeSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout chainDaysWeek;

  @NonNull
  public final Flow flowText;

  @NonNull
  public final RadioButton forgetfulnessCurve;

  @NonNull
  public final RadioButton forgetfulnessCurveLong;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ImageView infoButton;

  /**
   * Holds a binding for the nested layout found under the loadFrame id, not the raw view, so
   * callers reach that layout's children through loadFrame's own fields.
   */
  @NonNull
  public final LoadFrameBinding loadFrame;

  @NonNull
  public final RadioButton plateauEffect;

  @NonNull
  public final TextView resettingButton;

  @NonNull
  public final CheckBox sampleDays;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final CheckBox timeIntervals;

  /**
   * Stores the references as given, with no checks of its own. The null checks live in bind, the
   * constructor's only caller.
   */
  private FragmentModeSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout chainDaysWeek, @NonNull Flow flowText,
      @NonNull RadioButton forgetfulnessCurve, @NonNull RadioButton forgetfulnessCurveLong,
      @NonNull AppCompatTextView headerTitle, @NonNull ImageView infoButton,
      @NonNull LoadFrameBinding loadFrame, @NonNull RadioButton plateauEffect,
      @NonNull TextView resettingButton, @NonNull CheckBox sampleDays,
      @NonNull MaterialButton saveButton, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView textView2,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull CheckBox timeIntervals) {
    this.rootView = rootView;
    this.chainDaysWeek = chainDaysWeek;
    this.flowText = flowText;
    this.forgetfulnessCurve = forgetfulnessCurve;
    this.forgetfulnessCurveLong = forgetfulnessCurveLong;
    this.headerTitle = headerTitle;
    this.infoButton = infoButton;
    this.loadFrame = loadFrame;
    this.plateauEffect = plateauEffect;
    this.resettingButton = resettingButton;
    this.sampleDays = sampleDays;
    this.saveButton = saveButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textView2 = textView2;
    this.time1 = time1;
    this.time2 = time2;
    this.timeIntervals = timeIntervals;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout. It returns the same object that
   * bind cast and stored.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here even when requested, because LayoutInflater returns the parent,
    // not the new view, when it attaches itself. Passing parent still lets the root's layout
    // params be built for that parent. The root is then added by hand so that bind receives the
    // inflated view.
    View root = inflater.inflate(R.layout.fragment_mode_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one inflated elsewhere and passed in. rootView
   * must be the layout's top FrameLayout, or the cast at the end throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentModeSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first missing one is the one reported. For
      // example, with both text3 and time1 absent, id still holds R.id.text3 when the break
      // happens, so time1 is never looked up.
      id = R.id.chainDaysWeek;
      ConstraintLayout chainDaysWeek = ViewBindings.findChildViewById(rootView, id);
      if (chainDaysWeek == null) {
        break missingId;
      }

      id = R.id.flowText;
      Flow flowText = ViewBindings.findChildViewById(rootView, id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.forgetfulnessCurve;
      RadioButton forgetfulnessCurve = ViewBindings.findChildViewById(rootView, id);
      if (forgetfulnessCurve == null) {
        break missingId;
      }

      id = R.id.forgetfulnessCurveLong;
      RadioButton forgetfulnessCurveLong = ViewBindings.findChildViewById(rootView, id);
      if (forgetfulnessCurveLong == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.loadFrame;
      View loadFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadFrame == null) {
        break missingId;
      }
      // Wraps the found view in LoadFrameBinding before the later lookups run. That binding, not
      // the raw view, is what goes to the constructor.
      LoadFrameBinding binding_loadFrame = LoadFrameBinding.bind(loadFrame);

      id = R.id.plateauEffect;
      RadioButton plateauEffect = ViewBindings.findChildViewById(rootView, id);
      if (plateauEffect == null) {
        break missingId;
      }

      id = R.id.resettingButton;
      TextView resettingButton = ViewBindings.findChildViewById(rootView, id);
      if (resettingButton == null) {
        break missingId;
      }

      id = R.id.sampleDays;
      CheckBox sampleDays = ViewBindings.findChildViewById(rootView, id);
      if (sampleDays == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.timeIntervals;
      CheckBox timeIntervals = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervals == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the layout's root
      // element is a FrameLayout.
      return new FragmentModeSettingsBinding((FrameLayout) rootView, chainDaysWeek, flowText,
          forgetfulnessCurve, forgetfulnessCurveLong, headerTitle, infoButton, binding_loadFrame,
          plateauEffect, resettingButton, sampleDays, saveButton, text1, text2, text3, text4, text5,
          text6, text7, textView2, time1, time2, timeIntervals);
    }
    // Reports the resource name in the form "package:id/entry", for example
    // "com.alrera.wordnotification:id/saveButton", so the missing view can be traced to the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required id fails at bind time, not on the first
    // use of a field. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
