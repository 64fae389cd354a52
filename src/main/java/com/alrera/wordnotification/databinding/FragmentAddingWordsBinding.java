/*
 * Gives typed, final references to the views of the fragment_adding_words layout, so callers avoid
 * repeated lookups and casts. Control runs one way: either inflate overload inflates the layout
 * and hands the root to bind, and bind looks up each required child by ID in a fixed order before
 * calling the private constructor. The constructor is private, so bind is the only way to get an
 * instance, and every field is set once and is non-null whenever an instance exists. If any
 * required view is absent, bind builds nothing and throws instead.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrera.wordnotification.R;

public final class FragmentAddingWordsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addWordButton;

  @NonNull
  public final ImageView choiceLanguageTranslation;

  @NonNull
  public final ImageView choiceLanguageWord;

  @NonNull
  public final EditText editTextTranslation;

  @NonNull
  public final EditText editTextWord;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listWordsRecyclerView;

  @NonNull
  public final ImageView microphoneTranslation;

  @NonNull
  public final ImageView microphoneWord;

  @NonNull
  public final ImageView modeSettings;

  @NonNull
  public final TextView nameDictionary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView selectDictionary;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout textView4;

  /**
   * Only stores references. The parameter order must match the argument order in bind, because
   * many parameters share a type (nine are ImageView or EditText). A swap would still compile but
   * would bind the wrong views.
   */
  private FragmentAddingWordsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addWordButton, @NonNull ImageView choiceLanguageTranslation,
      @NonNull ImageView choiceLanguageWord, @NonNull EditText editTextTranslation,
      @NonNull EditText editTextWord, @NonNull View imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView listWordsRecyclerView,
      @NonNull ImageView microphoneTranslation, @NonNull ImageView microphoneWord,
      @NonNull ImageView modeSettings, @NonNull TextView nameDictionary,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull ImageView selectDictionary, @NonNull ImageView swapIcon, @NonNull TextView textView2,
      @NonNull FrameLayout textView4) {
    this.rootView = rootView;
    this.addWordButton = addWordButton;
    this.choiceLanguageTranslation = choiceLanguageTranslation;
    this.choiceLanguageWord = choiceLanguageWord;
    this.editTextTranslation = editTextTranslation;
    this.editTextWord = editTextWord;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.listWordsRecyclerView = listWordsRecyclerView;
    this.microphoneTranslation = microphoneTranslation;
    this.microphoneWord = microphoneWord;
    this.modeSettings = modeSettings;
    this.nameDictionary = nameDictionary;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectDictionary = selectDictionary;
    this.swapIcon = swapIcon;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Returns the same root view that was passed to bind, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from for the layout's root element, and the root is left detached.
   */
  @NonNull
  public static FragmentAddingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is done by hand below. If the inflater attached instead, it would return the parent rather
    // than the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_adding_words, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent. Otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing, the root is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, not just one produced by inflate. The
   * root itself must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddingWordsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // The ID is written before each lookup, not after. That way a break leaves it on the view
      // that failed; moving the assignment below the lookup would report the previous view's ID.
      id = R.id.addWordButton;
      // findChildViewById searches the views below the root and returns null when none has this
      // ID. A view with this ID but of another class fails with ClassCastException at this
      // assignment instead of giving null.
      MaterialButton addWordButton = ViewBindings.findChildViewById(rootView, id);
      if (addWordButton == null) {
        break missingId;
      }

      id = R.id.choiceLanguageTranslation;
      ImageView choiceLanguageTranslation = ViewBindings.findChildViewById(rootView, id);
      if (choiceLanguageTranslation == null) {
        break missingId;
      }

      id = R.id.choiceLanguageWord;
      ImageView choiceLanguageWord = ViewBindings.findChildViewById(rootView, id);
      if (choiceLanguageWord == null) {
        break missingId;
      }

      id = R.id.editTextTranslation;
      EditText editTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslation == null) {
        break missingId;
      }

      id = R.id.editTextWord;
      EditText editTextWord = ViewBindings.findChildViewById(rootView, id);
      if (editTextWord == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listWordsRecyclerView;
      RecyclerView listWordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listWordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.microphoneTranslation;
      ImageView microphoneTranslation = ViewBindings.findChildViewById(rootView, id);
      if (microphoneTranslation == null) {
        break missingId;
      }

      id = R.id.microphoneWord;
      ImageView microphoneWord = ViewBindings.findChildViewById(rootView, id);
      if (microphoneWord == null) {
        break missingId;
      }

      id = R.id.modeSettings;
      ImageView modeSettings = ViewBindings.findChildViewById(rootView, id);
      if (modeSettings == null) {
        break missingId;
      }

      id = R.id.nameDictionary;
      TextView nameDictionary = ViewBindings.findChildViewById(rootView, id);
      if (nameDictionary == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectDictionary;
      ImageView selectDictionary = ViewBindings.findChildViewById(rootView, id);
      if (selectDictionary == null) {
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

      id = R.id.textView4;
      FrameLayout textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The root is cast here, so a wrong root type is
      // detected only after every child has been found.
      return new FragmentAddingWordsBinding((LinearLayout) rootView, addWordButton,
          choiceLanguageTranslation, choiceLanguageWord, editTextTranslation, editTextWord,
          imageView2, imageView3, linearLayout, listWordsRecyclerView, microphoneTranslation,
          microphoneWord, modeSettings, nameDictionary, progressBar, scrollView, selectDictionary,
          swapIcon, textView2, textView4);
    }
    // Turns the numeric ID into its full name, e.g. "com.alrera.wordnotification:id/addWordButton",
    // so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries only the first missing name. For example, if both progressBar and swapIcon are
    // absent, the message names progressBar, and swapIcon shows up only once progressBar is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
