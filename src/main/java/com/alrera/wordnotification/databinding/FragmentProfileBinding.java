/*
 * Binds the fragment_profile layout to twelve typed fields, such as the image buttons, the text
 * views and the plain view2, so code holding this binding never searches for ids itself. inflate
 * turns the layout resource into views and passes the new root to bind. bind checks each id under
 * that root and either calls the private constructor with everything it found or throws. Every
 * field is therefore non-null once an instance exists. The root must be a FrameLayout, which
 * getRoot returns.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrera.wordnotification.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView christmasTree;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView nameDictionary;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ImageView saleTextImg;

  @NonNull
  public final ImageView telegramButton;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Typed only as View, so callers get just the base View API on it.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ImageView vkButton;

  /**
   * Assigns the found views without checking them, because bind, its only caller, has already
   * rejected nulls.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView christmasTree,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout3,
      @NonNull TextView nameDictionary, @NonNull ImageView okButton, @NonNull ImageView saleTextImg,
      @NonNull ImageView telegramButton, @NonNull TextView text2, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull View view2, @NonNull ImageView vkButton) {
    this.rootView = rootView;
    this.christmasTree = christmasTree;
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
    this.nameDictionary = nameDictionary;
    this.okButton = okButton;
    this.saleTextImg = saleTextImg;
    this.telegramButton = telegramButton;
    this.text2 = text2;
    this.textView = textView;
    this.textView2 = textView2;
    this.view2 = view2;
    this.vkButton = vkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so bind gets the inflated view rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids written with underscores, such as christmas_tree and sale_text_img, are looked up by
      // that resource name but stored under camelCase fields. The first id in this sequence that
      // is absent is the one reported.
      id = R.id.christmas_tree;
      ImageView christmasTree = ViewBindings.findChildViewById(rootView, id);
      if (christmasTree == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nameDictionary;
      TextView nameDictionary = ViewBindings.findChildViewById(rootView, id);
      if (nameDictionary == null) {
        break missingId;
      }

      id = R.id.okButton;
      ImageView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sale_text_img;
      ImageView saleTextImg = ViewBindings.findChildViewById(rootView, id);
      if (saleTextImg == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      ImageView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vkButton;
      ImageView vkButton = ViewBindings.findChildViewById(rootView, id);
      if (vkButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The FrameLayout cast throws
      // ClassCastException if the root is some other type.
      return new FragmentProfileBinding((FrameLayout) rootView, christmasTree, imageView4,
          linearLayout3, nameDictionary, okButton, saleTextImg, telegramButton, text2, textView,
          textView2, view2, vkButton);
    }
    // getResourceName turns the remembered id into a readable name for the exception text, for
    // example "com.alrera.wordnotification:id/vkButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
