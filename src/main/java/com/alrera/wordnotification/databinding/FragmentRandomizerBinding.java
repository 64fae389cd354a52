/*
 * Binds the fragment_randomizer layout, whose root is a LinearLayout, to eighteen typed fields.
 * They cover the word and translation text views, the previous and next image buttons, the
 * remember and not-remember text views, a progress bar, the dictionary chain with its Flow helper,
 * and the book button. inflate creates the view tree from the layout resource and passes its root
 * to bind. bind looks up every required id in turn and builds the instance through the private
 * constructor only when all are present. A missing id ends in a NullPointerException that names
 * it, so no instance holds a null field.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

/**
 * rootView, getRoot and the final cast in bind all use LinearLayout, so this layout's top element
 * must be a LinearLayout rather than a FrameLayout.
 */
public final class FragmentRandomizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, not a button widget, so callers get container methods on it.
   */
  @NonNull
  public final FrameLayout bookButton;

  @NonNull
  public final ConstraintLayout chainDictionaries;

  @NonNull
  public final TextView counterWords;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView head;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView notRememberButton;

  @NonNull
  public final TextView notRememberTextView;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rememberButton;

  @NonNull
  public final TextView rememberTextView;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView translation;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView word;

  /**
   * Assigns each argument to its field unchanged. Only bind calls it, after every lookup has
   * returned non-null.
   */
  private FragmentRandomizerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bookButton, @NonNull ConstraintLayout chainDictionaries,
      @NonNull TextView counterWords, @NonNull Flow flow, @NonNull TextView head,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView nextButton,
      @NonNull TextView notRememberButton, @NonNull TextView notRememberTextView,
      @NonNull ImageView prevButton, @NonNull ProgressBar progressBar,
      @NonNull TextView rememberButton, @NonNull TextView rememberTextView,
      @NonNull ImageView swapIcon, @NonNull TextView textView2, @NonNull TextView translation,
      @NonNull View view3, @NonNull TextView word) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.chainDictionaries = chainDictionaries;
    this.counterWords = counterWords;
    this.flow = flow;
    this.head = head;
    this.linearLayout2 = linearLayout2;
    this.nextButton = nextButton;
    this.notRememberButton = notRememberButton;
    this.notRememberTextView = notRememberTextView;
    this.prevButton = prevButton;
    this.progressBar = progressBar;
    this.rememberButton = rememberButton;
    this.rememberTextView = rememberTextView;
    this.swapIcon = swapIcon;
    this.textView2 = textView2;
    this.translation = translation;
    this.view3 = view3;
    this.word = word;
  }

  /**
   * Narrows the ViewBinding return type from View to the LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets layout params for it. Attaching stays false because
    // LayoutInflater would otherwise return the parent, and bind needs the inflated LinearLayout.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_randomizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomizerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. If word and head were both
      // missing, id would still hold R.id.head when the break fires, so head is the name in the
      // message.
      id = R.id.bookButton;
      FrameLayout bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.chainDictionaries;
      ConstraintLayout chainDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (chainDictionaries == null) {
        break missingId;
      }

      id = R.id.counterWords;
      TextView counterWords = ViewBindings.findChildViewById(rootView, id);
      if (counterWords == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notRememberButton;
      TextView notRememberButton = ViewBindings.findChildViewById(rootView, id);
      if (notRememberButton == null) {
        break missingId;
      }

      id = R.id.notRememberTextView;
      TextView notRememberTextView = ViewBindings.findChildViewById(rootView, id);
      if (notRememberTextView == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rememberButton;
      TextView rememberButton = ViewBindings.findChildViewById(rootView, id);
      if (rememberButton == null) {
        break missingId;
      }

      id = R.id.rememberTextView;
      TextView rememberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rememberTextView == null) {
        break missingId;
      }

      id = R.id.swapIcon;
      ImageView swapIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view. If the root is not a LinearLayout,
      // the cast throws ClassCastException even though every child was found.
      return new FragmentRandomizerBinding((LinearLayout) rootView, bookButton, chainDictionaries,
          counterWords, flow, head, linearLayout2, nextButton, notRememberButton,
          notRememberTextView, prevButton, progressBar, rememberButton, rememberTextView, swapIcon,
          textView2, translation, view3, word);
    }
    // getResourceName gives "package:id/entry", for example "com.alrera.wordnotification:id/word".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
