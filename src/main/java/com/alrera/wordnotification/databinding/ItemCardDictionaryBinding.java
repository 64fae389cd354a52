/*
 * Wraps the card layout for one dictionary. inflate builds R.layout.item_card_dictionary and hands
 * its root to bind, which finds seven child views by id and keeps them in final public fields, so
 * callers reach them without repeated lookups. The constructor is private, so instances come only
 * through inflate or bind. A binding is returned only when every listed child exists; otherwise
 * bind throws, naming the first missing id.
 */
package com.alrera.wordnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.alrera.wordnotification.R;

public final class ItemCardDictionaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundCard;

  @NonNull
  public final TextView data;

  @NonNull
  public final SwitchMaterial isActive;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView notificationIconActive;

  @NonNull
  public final TextView progress;

  private ItemCardDictionaryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundCard, @NonNull TextView data,
      @NonNull SwitchMaterial isActive, @NonNull TextView name,
      @NonNull ImageView notificationIcon, @NonNull ImageView notificationIconActive,
      @NonNull TextView progress) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.data = data;
    this.isActive = isActive;
    this.name = name;
    this.notificationIcon = notificationIcon;
    this.notificationIconActive = notificationIconActive;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the root. The parent still
    // supplies layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.item_card_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves the id of
    // the view that failed. Lookups run in field order, so if both data and name are absent the
    // error names data.
    missingId: {
      id = R.id.backgroundCard;
      ImageView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.isActive;
      SwitchMaterial isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationIconActive;
      ImageView notificationIconActive = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconActive == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCardDictionaryBinding((FrameLayout) rootView, backgroundCard, data, isActive,
          name, notificationIcon, notificationIconActive, progress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
