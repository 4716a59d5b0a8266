/*
 * Binds the activity_qq layout: bind finds an ImageView with ID iv_qqLogin and a TextView with ID
 * tv_name below the root and stores them with the LinearLayout root, and inflate builds the tree
 * before calling bind.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraria.coc.R;

public final class ActivityQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only through bind, after both views are confirmed non-null.
   */
  private ActivityQqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQqLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivQqLogin = ivQqLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching, if
    // asked, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // If iv_qqLogin is absent, id is still R.id.iv_qqLogin and the second lookup never runs; if
    // only tv_name is absent, id has moved on to R.id.tv_name.
    missingId: {
      id = R.id.iv_qqLogin;
      ImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new ActivityQqBinding((LinearLayout) rootView, ivQqLogin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
