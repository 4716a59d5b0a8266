/*
 * Binds the activity_upgrade_data layout to six typed fields beside its LinearLayout root,
 * including an AppCompatSpinner, a TabLayout and a ViewPager2. inflate creates the tree and passes
 * the root to bind, which looks up each view by ID and calls the private constructor only if all
 * six are found. Otherwise bind throws a NullPointerException naming the first ID it could not
 * resolve.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garraria.coc.R;

public final class ActivityUpgradeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvReturn;

  @NonNull
  public final LinearLayout linearMainZtl;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, with each argument already checked for null.
   */
  private ActivityUpgradeDataBinding(@NonNull LinearLayout rootView, @NonNull CardView cvReturn,
      @NonNull LinearLayout linearMainZtl, @NonNull AppCompatSpinner spinner,
      @NonNull TextView textView7, @NonNull TabLayout tl, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cvReturn = cvReturn;
    this.linearMainZtl = linearMainZtl;
    this.spinner = spinner;
    this.textView7 = textView7;
    this.tl = tl;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than the parent; the parent, if
    // any, only supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_upgrade_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id holds the ID being sought, so a break names it: if cv_Return and linearMainZtl resolve
    // but spinner does not, the message is built from R.id.spinner.
    missingId: {
      // The ID is cv_Return with a capital R while the field is cvReturn; search the layout by the
      // ID.
      id = R.id.cv_Return;
      CardView cvReturn = ViewBindings.findChildViewById(rootView, id);
      if (cvReturn == null) {
        break missingId;
      }

      // R.id.linearMainZtl is also looked up by ActivityMain2Binding; each search is confined to
      // the root passed in, so each binding gets the view from its own layout's tree.
      id = R.id.linearMainZtl;
      LinearLayout linearMainZtl = ViewBindings.findChildViewById(rootView, id);
      if (linearMainZtl == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups succeed, so a different root type fails
      // here with ClassCastException.
      return new ActivityUpgradeDataBinding((LinearLayout) rootView, cvReturn, linearMainZtl,
          spinner, textView7, tl, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
